package events;

/**
 * An input of the top-up screen: its type and the text it carries.
 */
public final class TopUpEvent {
    public final TopUpEventType type;
    public final String value;

    public TopUpEvent(TopUpEventType type, String value) {
        this.type = type;
        this.value = value;
    }
}
