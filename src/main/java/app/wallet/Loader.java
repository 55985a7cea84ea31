package app.wallet;

/** Something that loads its data again on request. */
public interface Loader {
    void reload();
}
