/*
 * A receiver built from a ChannelConfig that adds three public fields: a value listener, an event
 * handler and a session. The constructor sets none of them, so each starts null.
 */
package app.bindings;

import app.channel.ChannelConfig;
import app.channel.EventHandler;
import mvp.Session;
import app.channel.ValueListener;

import app.receivers.BaseReceiver;

public final class ChannelReceiver extends BaseReceiver {
    /**
     * StringMapper's non-zero mode reads this listener, so it must be set before that mapping
     * runs.
     */
    public ValueListener listener;
    public EventHandler handler;
    public Session session;

    public ChannelReceiver(ChannelConfig config) {
        super(config);
    }
}
