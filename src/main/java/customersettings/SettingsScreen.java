package customersettings;

/** The customer settings screen; CustomerSettingsActivity is it. */
public interface SettingsScreen {
}
