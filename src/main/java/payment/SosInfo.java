package payment;

/** The SOS code a screen offers, or null. */
public class SosInfo {
    public String code;
}
