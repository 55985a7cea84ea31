package config;

/** The app's name and the link the about screen shows. */
public final class AppInfo {
    public final String name;
    public final String link;

    public AppInfo(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
