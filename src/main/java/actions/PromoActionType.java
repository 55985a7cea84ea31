package actions;

/** CLOSE closes the promo menu; ITEM_CLICK carries the clicked promo.PromoItem. */
public enum PromoActionType {
    CLOSE,
    ITEM_CLICK
}
