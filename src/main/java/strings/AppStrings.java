/*
 * Supplies fixed English texts for hints, section titles, payment method titles and price labels;
 * the price methods wrap an already formatted price string.
 */
package strings;

/** The texts the lists and prices show. */
public class AppStrings {
    public String recipientHint() {
        return "Recipient phone number";
    }

    public String primarySectionTitle() {
        return "Recent";
    }

    public String secondarySectionTitle() {
        return "All";
    }

    public String startingPrice(String price) {
        // A price of "12.00" becomes "From 12.00".
        return "From " + price;
    }

    public String fixedPrice(String price) {
        // A fixed price shows the formatted text unchanged.
        return price;
    }

    public String estimatedPrice(String price) {
        // A tilde marks the estimate, so "12.00" becomes "~12.00".
        return "~" + price;
    }

    public String startingPriceAbsent() {
        return "Starting price";
    }

    public String fixedPriceAbsent() {
        return "Fixed price";
    }

    public String estimatedPriceAbsent() {
        return "Estimated price";
    }

    public String newMethodTitle() {
        return "Add payment method";
    }

    public String cardTitle(String suffix) {
        // The suffix is used as given: "1234" gives "Card **** 1234".
        return "Card **** " + suffix;
    }

    public String genericCardTitle() {
        return "Card";
    }

    public String alternativeMethodTitle() {
        return "Wallet";
    }
}
