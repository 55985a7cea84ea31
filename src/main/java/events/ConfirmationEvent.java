package events;

/**
 * An input of the top-up confirmation screen: its type and the text it carries.
 */
public final class ConfirmationEvent {
    public final ConfirmationEventType type;
    public final String value;

    public ConfirmationEvent(ConfirmationEventType type, String value) {
        this.type = type;
        this.value = value;
    }
}
