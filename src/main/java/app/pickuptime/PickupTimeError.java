/*
 * Checked exception holding an integer code; the pickup-time check uses codes 1 to 6.
 */
package app.pickuptime;

public final class PickupTimeError extends Exception {

    public final int code;

    public PickupTimeError(int code) {
        this.code = code;
    }
}
