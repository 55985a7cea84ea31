package fares;

import model.FareEntry;
import app.domain.FeeItem;

import java.util.List;

/** A priced way to take a route: the fee, its fare plan, whether it is the preferred one, why not. */
public class FareOption {
    public final FeeItem fee;
    public final FareEntry plan;
    public final boolean preferred;
    public final List skipReasons;
    public final double factor;

    public FareOption(FeeItem fee, FareEntry plan, boolean preferred, List skipReasons, double factor) {
        this.fee = fee;
        this.plan = plan;
        this.preferred = preferred;
        this.skipReasons = skipReasons;
        this.factor = factor;
    }
}
