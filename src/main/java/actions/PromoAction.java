package actions;

/** An event of the promo menu; type is a PromoActionType. */
public final class PromoAction extends mvp.Event {
    public PromoAction(PromoActionType type, Object payload) {
        super(type, payload);
    }
}
