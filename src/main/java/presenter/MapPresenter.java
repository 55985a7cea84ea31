package presenter;

/** The presenter of the map on the select-on-map screen. */
public class MapPresenter {
}
