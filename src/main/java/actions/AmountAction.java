package actions;

/** An event of the amount screen; type is a AmountActionType. */
public final class AmountAction extends mvp.Event {
    public AmountAction(AmountActionType type, Object payload) {
        super(type, payload);
    }
}
