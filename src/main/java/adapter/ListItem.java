package adapter;

/**
 * A row of a list adapter: its view type, whether another row is the same item, and whether that
 * row shows the same content.
 */
public interface ListItem {
    Object getViewType();

    boolean isSameItem(ListItem item);

    boolean isContentSame(ListItem item);
}
