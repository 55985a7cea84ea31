package analytics;

/** When a logged event is sent. */
public enum SendMode {
    INSTANTLY
}
