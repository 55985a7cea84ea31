/*
 * Holds the resource provider for the current locale, fixed at construction.
 */
package localization;

/** The current locale's resources. */
public class LocaleHolder {
    public final resources.ResourceProvider provider;

    public LocaleHolder(resources.ResourceProvider provider) {
        this.provider = provider;
    }
}
