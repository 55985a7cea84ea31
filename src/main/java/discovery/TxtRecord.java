package discovery;

/** Where a discovered service is reached: port and dotted-quad host. */
public final class TxtRecord {
    public final int port;
    public final String host;

    public TxtRecord(int port, String host) {
        this.port = port;
        this.host = host;
    }
}
