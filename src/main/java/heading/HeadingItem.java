package heading;

/** A heading row: a title with a subtitle. */
public class HeadingItem {
    public final String title;
    public final String subtitle;

    public HeadingItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
