package app.results;

/** Payment results kept for reuse. */
public class ResultCache {
}
