package events;

/**
 * An input of the top-up confirmation screen: its type and the text it carries.
 */
public final class ConfirmationEvent extends core.UiEvent {
    public ConfirmationEvent(ConfirmationEventType type, String value) {
        super(type, value);
    }
}
