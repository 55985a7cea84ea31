package actions;

/** A request for a presenter: its type and the value it carries. */
public class Action {
    public final ActionType type;
    public final Object payload;

    public Action(ActionType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
