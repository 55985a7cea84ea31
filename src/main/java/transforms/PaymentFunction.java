package transforms;

import app.crypto.Encryptor;
import app.model.PaymentAccountInfo;
import app.payment.ChannelLoader;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Kind 11: the CVV encrypted with the key account's key; empty when the account has no key.
 */
public final class PaymentFunction implements Function {
    public final int kind;
    public final String cvv;

    public PaymentFunction(int kind, ChannelLoader loader, String cvv) {
        this.kind = kind;
        this.cvv = cvv;
    }

    @Override
    public Object apply(Object info) {
        String key = ((PaymentAccountInfo) info).encryptionKey;
        return key == null ? Optional.empty() : Optional.of(new Encryptor().encrypt(cvv, key));
    }
}
