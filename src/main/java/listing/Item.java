package listing;

/**
 * A row of a list: whether another row is the same item, and whether it shows the same content.
 */
public abstract class Item {
    public abstract boolean isSameKey(Item other);

    public abstract boolean isSameContent(Item other);
}
