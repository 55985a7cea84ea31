package mappers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import backend.TaxiBackend;

import model.PaymentOption;

/** Maps the taxi backend's answers; kind says which. */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 20:
                // The saved address goes on as it is.
                return Maybe.just(obj);
            case 25:
                // A top-up by a payment method: whether it is paid.
                return Optional.of("PAID".equals(((TaxiBackend.TopUp) obj).status));
            case 26:
                // A coupon top-up goes on only once paid.
                return "PAID".equals(((TaxiBackend.TopUp) obj).status) ? Optional.of(Boolean.TRUE) : Optional.empty();
            case 27: {
                // The prepared top-ups' ids, none when nothing was prepared.
                List ids = (List) obj;
                return ids.isEmpty() ? Optional.empty() : Optional.of(ids);
            }
            case 28:
                // The first prepared top-up's id.
                return ((List) obj).get(0);
            default: {
                // Kind 29: the top-up options the backend takes, none when it takes none.
                List options = new ArrayList();
                for (Object name : (List) obj) {
                    options.add(PaymentOption.valueOf((String) name));
                }
                return options.isEmpty() ? Optional.empty() : Optional.of(options);
            }
        }
    }
}
