package app.dispatch;

import localization.LocaleHolder;

/** Shows price lines in the locale's strings, amounts converted to the shown currency first. */
public class PriceLineBinder {
    public final LocaleHolder locale;
    public final AmountConverter converter;

    public PriceLineBinder(LocaleHolder locale, AmountConverter converter) {
        this.locale = locale;
        this.converter = converter;
    }

    /** Converts an amount in minor units of the price to the minor units shown. */
    public interface AmountConverter {
        long convert(long amount);
    }
}
