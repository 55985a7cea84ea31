/*
 * Screen over a source, with header, search and current flags fixed at construction; enabled is
 * not set here and starts false.
 */
package wallet;

/** A screen over a configured source, entering and leaving with its own transitions. */
public class SourceScreen extends nav.Screen {
    public final ui.Context context;
    public final nav.Transition exit;
    public final model.Source source;
    public final boolean showHeader;
    public final boolean showSearch;
    public final boolean showCurrent;
    public boolean enabled;

    public SourceScreen(ui.Context context, nav.Transition enter, nav.Transition exit, model.Source source, boolean showHeader, boolean showSearch, boolean showCurrent) {
        this.context = context;
        // The enter transition goes into the transition field inherited from nav.Screen, while
        // exit is kept in its own field.
        this.transition = enter;
        this.exit = exit;
        this.source = source;
        this.showHeader = showHeader;
        this.showSearch = showSearch;
        this.showCurrent = showCurrent;
    }
}
