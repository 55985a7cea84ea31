package model;

/** One place the search suggests for the typed text: its id (to load the details) and its name. */
public final class PlacePrediction {
    public final String placeId;
    public final String name;

    public PlacePrediction(String placeId, String name) {
        this.placeId = placeId;
        this.name = name;
    }
}
