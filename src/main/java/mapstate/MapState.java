package mapstate;

/** The state of the select-on-map screen's map. */
public class MapState {
}
