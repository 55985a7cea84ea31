package viewstate;

/** What the promo menu shows. */
public enum PromoCommand {
    SHOW_ITEMS
}
