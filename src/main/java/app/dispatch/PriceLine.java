package app.dispatch;

import trip.PriceType;

/** A price line of a route: its amount (-1 when none), how the price is given, and two notes. */
public class PriceLine {
    public long amount = -1L;
    public PriceType mode;
    public String primaryNote;
    public String secondaryNote;
}
