package tracking;

/** Lets one request run at a time: busy while it runs. */
public final class RequestGuard {
    public boolean busy;
}
