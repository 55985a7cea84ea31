package action;

/** A request to go to target; args is what the target is opened with, or null. */
public final class NavigationEvent {
    public final Navigation target;
    public final Object args;

    public NavigationEvent(Navigation target, Object args) {
        this.target = target;
        this.args = args;
    }
}
