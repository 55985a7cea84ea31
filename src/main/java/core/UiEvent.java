package core;

/** An event a presenter's view sends it: its type and the value it carries. */
public class UiEvent extends mvp.Event {
    public UiEvent(Object type, Object payload) {
        super(type, payload);
    }
}
