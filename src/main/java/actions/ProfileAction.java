package actions;

/** An event of the profile menu; type is a ProfileActionType. */
public final class ProfileAction extends mvp.Event {
    public ProfileAction(ProfileActionType type, Object payload) {
        super(type, payload);
    }
}
