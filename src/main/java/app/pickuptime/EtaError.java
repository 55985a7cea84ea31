/*
 * Checked exception holding an integer code; the ETA check raises it with code 1 or 2.
 */
package app.pickuptime;

public final class EtaError extends Exception {

    public final int code;

    public EtaError(int code) {
        this.code = code;
    }
}
