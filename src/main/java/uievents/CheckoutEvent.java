package uievents;

/** An event of the address entry screen: typed text, a picked hint index, clear or submit. */
public class CheckoutEvent extends core.UiEvent {
    public CheckoutEvent(CheckoutEventType type, Object payload) {
        super(type, payload);
    }
}
