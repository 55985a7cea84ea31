package uievents;

/** A stops presenter's command to its view and the value it carries. */
public final class StopsCommand extends mvp.Event {
    public StopsCommand(StopsEvent type, Object value) {
        super(type, value);
    }
}
