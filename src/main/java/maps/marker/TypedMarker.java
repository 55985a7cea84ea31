package maps.marker;

/**
 * Marker of a given type, drawn in a given colour.
 */
public class TypedMarker extends MapMarker {

    public final int type;

    public final int color;

    public TypedMarker(IconOptions options, int type, int color) {
        super(options);
        this.type = type;
        this.color = color;
    }
}
