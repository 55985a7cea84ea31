package caption;

/** A list row of a title over a subtitle. */
public class CaptionItem {
    public final String title;
    public final String subtitle;

    public CaptionItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
