package cardinjection;

import app.payment.ChannelLoader;
import app.payment.PricingRepository;

/** The payment parts a wallet presenter binds: the pricing repository and the card account loader. */
public final class PaymentComponent {
    public final PricingRepository repository;
    public final ChannelLoader loader;

    public PaymentComponent(PricingRepository repository, ChannelLoader loader) {
        this.repository = repository;
        this.loader = loader;
    }

    public PricingRepository paymentRepository() {
        return repository;
    }

    public ChannelLoader cardLoader() {
        return loader;
    }
}
