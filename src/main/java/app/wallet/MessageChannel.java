package app.wallet;

/** A channel of messages; source is where they come from. */
public final class MessageChannel {
    public final MessageSource source;

    public MessageChannel(MessageSource source) {
        this.source = source;
    }
}
