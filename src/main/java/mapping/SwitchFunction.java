package mapping;

import java.util.Collections;
import java.util.function.Function;

import model.PlacePrediction;

import predictions.Prediction;

public class SwitchFunction implements Function<Object, Object> {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 9:
                // A place search prediction becomes the address hint shown for it.
                return new Prediction((PlacePrediction) value);
            default:
                // Kind 24: a present value stands alone in a list.
                return Collections.singletonList(value);
        }
    }
}
