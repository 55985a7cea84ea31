package core;

/**
 * Fetches what a Source reads.
 */
public class Fetcher {
}
