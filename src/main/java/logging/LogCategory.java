package logging;

/** A named category of log lines. */
public final class LogCategory {
    public final String name;

    public LogCategory(String name) {
        this.name = name;
    }
}
