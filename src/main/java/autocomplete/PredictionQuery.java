/*
 * A map key for prediction lists: two queries are equal when text, centre and radius all match,
 * and hashCode mixes the same three fields so equal queries hash alike.
 */
package autocomplete;

import java.util.Objects;

import model.PickupInfo;

/** The key of a prediction list: text, centre and radius, all three compared. */
public final class PredictionQuery {
    public final String text;
    public final PickupInfo center;
    public final Float radius;

    public PredictionQuery(String text, PickupInfo center, Float radius) {
        this.text = text;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PredictionQuery)) {
            return false;
        }
        PredictionQuery other = (PredictionQuery) o;
        // Objects.equals counts two nulls as equal, so queries with no centre or no radius still
        // match each other.
        return Objects.equals(text, other.text) && Objects.equals(center, other.center)
                && Objects.equals(radius, other.radius);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, center, radius);
    }
}
