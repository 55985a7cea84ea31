package intro;

/** What the onboarding screens keep in the app's preferences (shown counts, seen flags). */
public final class OnboardingPreferences {
    public final prefs.KeyValuePreferences preferences;

    public OnboardingPreferences(settings.Preferences preferences) {
        this.preferences = new prefs.KeyValuePreferences(new keyvalue.ObservableStore(preferences));
    }
}
