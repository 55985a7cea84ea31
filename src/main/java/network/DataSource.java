package network;

/**
 * A source of data the app component hands out; the settings delegate is one.
 */
public interface DataSource {
}
