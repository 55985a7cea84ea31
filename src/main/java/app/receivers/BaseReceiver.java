package app.receivers;

import app.channel.ChannelConfig;

/** A receiver bound with its channel setup. */
public abstract class BaseReceiver {
    public final ChannelConfig config;

    protected BaseReceiver(ChannelConfig config) {
        this.config = config;
    }
}
