package identity;

/**
 * A customer's identity: the name and the tag shown with it.
 */
public final class Identity {
    public final String name;
    public final String tag;

    public Identity(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }
}
