package mvp;

/** Something the view sends its presenter: what happened (type) and the value it carries. */
public class Event {
    public final Object type;
    public final Object payload;

    public Event(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
