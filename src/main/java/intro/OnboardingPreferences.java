package intro;

/**
 * What the onboarding screens keep in the app's preferences (shown counts, seen flags): store is the
 * observable store that preferences read, whose writes tell the key's subject.
 */
public final class OnboardingPreferences {
    public final keyvalue.ObservableStore store;
    public final prefs.KeyValuePreferences preferences;

    public OnboardingPreferences(settings.Preferences preferences) {
        this.store = new keyvalue.ObservableStore(preferences);
        this.preferences = new prefs.KeyValuePreferences(store);
    }
}
