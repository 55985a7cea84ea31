package uievents;

/** An event of the wallet top-up view: its TopUpEventType and the value it carries. */
public final class TopUpEvent extends core.UiEvent {
    public TopUpEvent(TopUpEventType type, Object payload) {
        super(type, payload);
    }
}
