package mapstate;

/** The configuration of the select-on-map screen's map. */
public class MapConfig {
}
