package entry;

/** An entry row: a title over a subtitle. */
public class EntryItem {
    public final String title;
    public final String subtitle;

    public EntryItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
