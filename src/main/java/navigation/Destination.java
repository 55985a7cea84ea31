package navigation;

/** Where a Navigator goes: the screen's arguments, its transition and the result it answers. */
public final class Destination {
    public final Object args;
    public final nav.Transition transition;
    public final Object result;

    public Destination(Object args, nav.Transition transition, Object result) {
        this.args = args;
        this.transition = transition;
        this.result = result;
    }
}
