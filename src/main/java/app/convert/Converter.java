package app.convert;

import app.model.PaymentAccountInfo;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** kind picks the conversion. */
public final class Converter implements Function {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 23:
                // The gateway's reply to an account update, as the code it answered.
                return ((payments.PaymentResult) ((app.model.PaymentResult) obj).value).code;
            default: {
                // Kind 22: encryption keys to account infos; a missing key stays null.
                List infos = new ArrayList();
                for (Object key : (List) obj) {
                    PaymentAccountInfo info = null;
                    if (key != null) {
                        info = new PaymentAccountInfo();
                        info.encryptionKey = (String) key;
                    }
                    infos.add(info);
                }
                return infos;
            }
        }
    }
}
