package model;

/** The app's configuration for the main screen: the sign-in source, and the become-driver link. */
public class Configuration implements Source {
    public String becomeDriverUrl;
}
