package customersettings;

/** The settings a customer settings screen shows. */
public class SettingsState {
    public Object settings;
}
