package channelref;

/** Holds a channel; the reader casts value to the channel it is. */
public final class ChannelRef {
    public final Object value;

    public ChannelRef(Object value) {
        this.value = value;
    }
}
