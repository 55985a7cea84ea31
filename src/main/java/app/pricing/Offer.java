package app.pricing;

/** An offer a price was made for. */
public class Offer {
    public final String code;

    public Offer(String code) {
        this.code = code;
    }
}
