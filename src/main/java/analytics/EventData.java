package analytics;

/** An event's parameter value and the parameter kind it is logged under. */
public final class EventData {
    public final String value;
    public final int kind;

    public EventData(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind + "=" + value;
    }
}
