package actions;

/** An event of the details screen; type is a DetailsActionType. */
public final class DetailsAction extends mvp.Event {
    public DetailsAction(DetailsActionType type, Object payload) {
        super(type, payload);
    }
}
