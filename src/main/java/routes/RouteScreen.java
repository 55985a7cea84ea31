/*
 * A screen holding a context and two codes fixed at construction; nothing here compares them or
 * picks between them.
 */
package routes;

/** A choice between two codes. */
public class RouteScreen extends nav.Screen {
    public final ui.Context context;
    public final String first;
    public final String second;

    public RouteScreen(ui.Context context, String first, String second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
