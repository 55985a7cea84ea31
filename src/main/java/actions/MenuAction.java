package actions;

/** An event of the main menu; type is a MenuActionType. */
public final class MenuAction extends mvp.Event {
    public MenuAction(MenuActionType type, Object payload) {
        super(type, payload);
    }
}
