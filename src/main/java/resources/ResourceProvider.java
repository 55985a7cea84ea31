package resources;

import java.text.NumberFormat;
import java.util.Locale;

import strings.AppStrings;

/** The strings and formats of the app in its locale. */
public class ResourceProvider {
    public final Locale locale;

    public ResourceProvider(Locale locale) {
        this.locale = locale;
    }

    public AppStrings strings() {
        return new AppStrings();
    }

    /** The strings for a locale; null means the provider's own. */
    public AppStrings strings(Locale other) {
        return strings();
    }

    public Formats formats() {
        return new Formats(locale);
    }

    public Formatters formatters() {
        return new Formatters();
    }

    /** Number formats of the locale. */
    public static final class Formats {
        public final NumberFormat currencyFormat;

        Formats(Locale locale) {
            currencyFormat = NumberFormat.getNumberInstance(locale);
            currencyFormat.setMinimumFractionDigits(2);
            currencyFormat.setMaximumFractionDigits(2);
        }
    }

    /** Text of values shown in rows. */
    public static final class Formatters {
        /** A value's text; nothing for none. */
        public String format(Object value) {
            return value == null ? "" : value.toString();
        }
    }
}
