package pickup;

/** A chosen pickup time with the place's UTC offset and the pickup mode. */
public final class PickupTime {
    public final Long time;
    public final Long offset;
    public final String mode;

    public PickupTime(Long time, Long offset, String mode) {
        this.time = time;
        this.offset = offset;
        this.mode = mode;
    }
}
