package actions;

/** An event of the about screen; type is a AboutActionType. */
public final class AboutAction extends mvp.Event {
    public AboutAction(AboutActionType type, Object payload) {
        super(type, payload);
    }
}
