package predictions;

import model.PlacePrediction;

/** An address hint shown for the typed text; reference is the place search's prediction behind it. */
public class Prediction {
    public final PlacePrediction reference;

    public Prediction(PlacePrediction reference) {
        this.reference = reference;
    }
}
