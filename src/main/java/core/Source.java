package core;

/**
 * A source over the fetcher the graph held when it was made.
 */
public final class Source {
    public final Fetcher fetcher;

    public Source(Fetcher fetcher) {
        this.fetcher = fetcher;
    }
}
