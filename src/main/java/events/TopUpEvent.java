package events;

/**
 * An input of the top-up screen: its type and the text it carries.
 */
public final class TopUpEvent extends core.UiEvent {
    public TopUpEvent(TopUpEventType type, String value) {
        super(type, value);
    }
}
