package settings;

/** The settings of the select-on-map screen's map. */
public class MapSettings {
}
