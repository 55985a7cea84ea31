package app.channel;

/** The setup a receiver is bound with. */
public final class ChannelConfig {
}
