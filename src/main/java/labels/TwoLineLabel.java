package labels;

/** A label of two lines, such as a value over its unit; either line may be null. */
public final class TwoLineLabel {
    public final String firstLine;
    public final String secondLine;

    public TwoLineLabel(String firstLine, String secondLine) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
