package holders;

import widgets.TextRow;

/** A payment method's row: its title and subtitle. */
public class PaymentRowHolder implements rowviews.PaymentRowView {
    public final TextRow title;
    public final TextRow subtitle;

    public PaymentRowHolder(TextRow title, TextRow subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
