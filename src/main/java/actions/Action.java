package actions;

/** A request for a presenter: its ActionType and the value it carries. */
public class Action extends mvp.Event {
    public Action(ActionType type, Object payload) {
        super(type, payload);
    }
}
