/*
 * Maps string names to Icon objects so that IconProvider lookups can be answered from fixed
 * tables. Two maps are built in field initializers each time a registry is constructed. Every
 * entry pairs a name with a ResourceIcon wrapping an integer. findIcon searches the extra map
 * first and falls back to the primary map only when that search yields null. Both fields are
 * final, so their map references are fixed once construction finishes, and findIcon only reads
 * them.
 */
package app.icons;

import drawable.ResourceIcon;

import image.Icon;

import java.util.Map;

import kotlin.Pair;

import provider.IconProvider;

import util.Maps;

/**
 * Implements IconProvider as a pure lookup table: it holds no state beyond the two maps, and its
 * single method resolves a name against them, so adding an icon means adding a Pair to one of the
 * maps rather than writing code.
 */
public final class IconRegistry implements IconProvider {
    /**
     * General icon set, consulted second. Each Pair holds an exact-match string key and a
     * ResourceIcon built around an integer, which is passed through unchanged and never inspected
     * here. Keys are compared with String.equals under the Map contract, so looking up "ic_copy"
     * in lowercase finds nothing while "IC_COPY" does. An entry placed here is hidden by any entry
     * with the same key in extraIcons.
     */
    public final Map<String, Icon> primaryIcons = Maps.mapOf(
            new Pair<>("IC_LAUNCHER", new ResourceIcon(2131231261)),
            new Pair<>("IC_PHONE_VERIFICATION", new ResourceIcon(2131231301)),
            new Pair<>("DIALOG_ATTENTION", new ResourceIcon(2131231201)),
            new Pair<>("IC_TICK_SMALL", new ResourceIcon(2131231376)),
            new Pair<>("IC_COPY", new ResourceIcon(2131231232)),
            new Pair<>("IC_ROUND_ARROW", new ResourceIcon(2131231340)),
            new Pair<>("IC_SECURE", new ResourceIcon(2131231347)),
            new Pair<>("IC_APPEARANCE", new ResourceIcon(2131231194)),
            new Pair<>("IC_MESSAGE", new ResourceIcon(2131231276)),
            new Pair<>("ARROW_LEFT", new ResourceIcon(2131231198)),
            new Pair<>("CROSS", new ResourceIcon(2131231237)),
            new Pair<>("PAYMENT_WALLET", new ResourceIcon(2131231385)),
            new Pair<>("CREDIT_CARD", new ResourceIcon(2131231217)),
            new Pair<>("APPLE_PAY", new ResourceIcon(2131231195)),
            new Pair<>("PAY_PAL", new ResourceIcon(2131231299)),
            new Pair<>("PAYMENT_CASH", new ResourceIcon(2131231222)),
            new Pair<>("PAYMENT_TERMINAL", new ResourceIcon(2131231372)),
            new Pair<>("PAYMENT_PIX", new ResourceIcon(2131231318)),
            new Pair<>("PAYMENT_MTN", new ResourceIcon(2131231282)),
            new Pair<>("PAYMENT_MPESA", new ResourceIcon(2131231281)),
            new Pair<>("PAYMENT_ZAIN_CASH", new ResourceIcon(2131231391)),
            new Pair<>("PAYMENT_FAWRY", new ResourceIcon(2131231249)),
            new Pair<>("PAYMENT_CORPORATE", new ResourceIcon(2131231233)),
            new Pair<>("PAYMENT_FAILED", new ResourceIcon(2131231298)),
            new Pair<>("LIKE", new ResourceIcon(2131231265)),
            new Pair<>("LOCATION_INFO", new ResourceIcon(2131231266)),
            new Pair<>("AVATAR_PLACEHOLDER", new ResourceIcon(2131231202)),
            new Pair<>("VEHICLE_PLACEHOLDER", new ResourceIcon(2131231383)),
            new Pair<>("PUSH_NOTIFICATIONS_INFO", new ResourceIcon(2131231328)),
            new Pair<>("TRACKING_TRANSPARENCY_INFO", new ResourceIcon(2131231378)),
            new Pair<>("FACEBOOK", new ResourceIcon(2131231355)),
            new Pair<>("TWITTER", new ResourceIcon(2131231357)),
            new Pair<>("INSTAGRAM", new ResourceIcon(2131231356)),
            new Pair<>("VK", new ResourceIcon(2131231358)),
            new Pair<>("HIGH_DEMAND", new ResourceIcon(2131231253)),
            new Pair<>("HIGH_DEMAND_BIG", new ResourceIcon(2131231186)),

            new Pair<>("CREDIT_CARD_VISA", new ResourceIcon(2131231384)),
            new Pair<>("CREDIT_CARD_MASTERCARD", new ResourceIcon(2131231274)),
            new Pair<>("CREDIT_CARD_AMERICAN_EXPRESS", new ResourceIcon(2131231192)),
            new Pair<>("CREDIT_CARD_DISCOVER", new ResourceIcon(2131231244)),
            new Pair<>("CREDIT_CARD_JCB", new ResourceIcon(2131231258)),
            new Pair<>("CREDIT_CARD_CARTE_BLANCHE", new ResourceIcon(2131231221)),
            new Pair<>("CREDIT_CARD_UNIONPAY", new ResourceIcon(2131231380)),
            new Pair<>("CREDIT_CARD_DINERS_CLUB_INTERNATIONAL", new ResourceIcon(2131231243)),
            new Pair<>("CREDIT_CARD_LASER", new ResourceIcon(2131231260)),
            new Pair<>("CREDIT_CARD_MAESTRO", new ResourceIcon(2131231273)),
            new Pair<>("CREDIT_CARD_SOLO", new ResourceIcon(2131231359)),
            new Pair<>("CREDIT_CARD_SWITCH", new ResourceIcon(2131231371)),
            new Pair<>("CREDIT_CARD_BELKART", new ResourceIcon(2131231204)),
            new Pair<>("CREDIT_CARD_UATP", new ResourceIcon(2131231379)),
            new Pair<>("CREDIT_CARD_RUPAY", new ResourceIcon(2131231342)),

            new Pair<>("HIGH_DEMAND_BIG", new ResourceIcon(2131231186)),
            new Pair<>("WALLET_STATUS_TOP_UP_BY_COUPON", new ResourceIcon(2131231389)),
            new Pair<>("WALLET_STATUS_TOP_UP_BY_CARD", new ResourceIcon(2131231388)),

            new Pair<>("IC_CHEVRON_RIGHT", new ResourceIcon(2131231227)),

            new Pair<>("IC_USER", new ResourceIcon(2131231382)),
            new Pair<>("IC_WALLET_SMALL", new ResourceIcon(2131231387)),
            new Pair<>("IC_MY_ORDERS", new ResourceIcon(2131231289)),
            new Pair<>("IC_SETTINGS", new ResourceIcon(2131231351)),
            new Pair<>("IC_UPDATE", new ResourceIcon(2131231381)),
            new Pair<>("IC_APP_FEEDBACK", new ResourceIcon(2131231193)),

            new Pair<>("IC_CARD_SMALL", new ResourceIcon(2131231219)),
            new Pair<>("IC_COINS", new ResourceIcon(2131231231)),
            new Pair<>("IC_HISTORY", new ResourceIcon(2131231254)),
            new Pair<>("IC_ARROW_RIGHT", new ResourceIcon(2131231199))
    );

    /**
     * Queried before primaryIcons. A key added here with the same spelling as a primary key hides
     * the primary entry without removing it. Names that exist only here, such as the
     * RATING_n_SELECTED and RATING_n_UNSELECTED pairs, are reachable solely because findIcon
     * checks this map as well.
     */
    public final Map<String, Icon> extraIcons = Maps.mapOf(
            new Pair<>("DIALOG_PROMO_ADDED", new ResourceIcon(2131231242)),
            new Pair<>("IC_PERSONAL_INFORMATION", new ResourceIcon(2131231300)),
            new Pair<>("IC_MY_DOCUMENTS", new ResourceIcon(2131231287)),
            new Pair<>("IC_PLUS", new ResourceIcon(2131231319)),
            new Pair<>("IC_PLUS_SMALL", new ResourceIcon(2131231320)),
            new Pair<>("IC_ARROW_RIGHT_SMALL", new ResourceIcon(2131231200)),
            new Pair<>("IC_ALERT_SMALL", new ResourceIcon(2131231191)),
            new Pair<>("IC_MESSAGE_UNREAD", new ResourceIcon(2131231277)),
            new Pair<>("IC_COUPON_SMALL", new ResourceIcon(2131231235)),
            new Pair<>("IC_INFO", new ResourceIcon(2131231255)),
            new Pair<>("IC_SAVED_PLACES", new ResourceIcon(2131231343)),
            new Pair<>("IC_PROMO", new ResourceIcon(2131231327)),
            new Pair<>("IC_DRIVER", new ResourceIcon(2131231245)),
            new Pair<>("IC_ROUTE", new ResourceIcon(2131231341)),
            new Pair<>("IC_COMPLETING_PREVIOUS_ORDER", new ResourceIcon(2131231304)),
            new Pair<>("IC_INVITE_USER", new ResourceIcon(2131231257)),
            new Pair<>("IC_COUPONS", new ResourceIcon(2131231236)),
            new Pair<>("ADDRESS_FAVORITE", new ResourceIcon(2131231360)),
            new Pair<>("ADDRESS_DROPOFF", new ResourceIcon(2131231246)),
            new Pair<>("PAYMENT_WALLET_BIG", new ResourceIcon(2131231297)),
            new Pair<>("PAYMENT_COUPON", new ResourceIcon(2131231234)),
            new Pair<>("PAYMENT_CASH_BIG", new ResourceIcon(2131231223)),
            new Pair<>("PAYMENT_TERMINAL_BIG", new ResourceIcon(2131231373)),
            new Pair<>("PAYMENT_CARD_BIG", new ResourceIcon(2131231218)),
            new Pair<>("PAYMENT_NOT_PAID_BIG", new ResourceIcon(2131231292)),
            new Pair<>("PAYMENT_FREE_BIG", new ResourceIcon(2131231251)),
            new Pair<>("PAYMENT_GOPAY", new ResourceIcon(2131231252)),
            new Pair<>("WALLET_TRANSFER", new ResourceIcon(2131231390)),
            new Pair<>("WALLET_SEND_INVITE", new ResourceIcon(2131231386)),
            new Pair<>("MAP_CARD_ADD_CARD", new ResourceIcon(2131231220)),
            new Pair<>("MAP_CARD_NO_SERVICE", new ResourceIcon(2131231291)),
            new Pair<>("MAP_CARD_THIRD_PARTY", new ResourceIcon(2131231374)),
            new Pair<>("SERVICE_TYPE_PLACEHOLDER", new ResourceIcon(2131231349)),
            new Pair<>("SERVICE_TYPE_PLACEHOLDER_SMALL", new ResourceIcon(2131231350)),
            new Pair<>("ONBOARDING_WALLET_SAFETY", new ResourceIcon(2131231480)),
            new Pair<>("RATING_1_SELECTED", new ResourceIcon(2131231338)),
            new Pair<>("RATING_1_UNSELECTED", new ResourceIcon(2131231339)),
            new Pair<>("RATING_2_SELECTED", new ResourceIcon(2131231332)),
            new Pair<>("RATING_2_UNSELECTED", new ResourceIcon(2131231333)),
            new Pair<>("RATING_3_SELECTED", new ResourceIcon(2131231330)),
            new Pair<>("RATING_3_UNSELECTED", new ResourceIcon(2131231331)),
            new Pair<>("RATING_4_SELECTED", new ResourceIcon(2131231334)),
            new Pair<>("RATING_4_UNSELECTED", new ResourceIcon(2131231335)),
            new Pair<>("RATING_5_SELECTED", new ResourceIcon(2131231336)),
            new Pair<>("RATING_5_UNSELECTED", new ResourceIcon(2131231337))
    );

    // Extra icons take precedence over the primary set.
    @Override
    public final Icon findIcon(String name) {
        // A null here covers both a missing key and a key mapped to null, and either case falls
        // through to the primary map. For example, findIcon("IC_PLUS") stops at this map, while
        // findIcon("IC_COPY") gets null here and continues.
        Icon icon = extraIcons.get(name);
        // Returning at once keeps a match from extraIcons from being replaced by a primary entry
        // of the same name.
        if (icon != null)
            return icon;
        // The primary lookup's result is returned as is, so a name absent from both maps, such as
        // "UNKNOWN", yields null rather than a default icon, and callers must handle that null.
        return primaryIcons.get(name);
    }
}
