package booking;

import api.AddressDetails;

import model.Coordinates;

/** A stop with its coordinates and address details; NONE stands for no resolved stop. */
public class ResolvedStop {
    public static final ResolvedStop NONE = new ResolvedStop(null, null);

    public final Coordinates coordinates;
    public final AddressDetails details;

    public ResolvedStop(Coordinates coordinates, AddressDetails details) {
        this.coordinates = coordinates;
        this.details = details;
    }
}
