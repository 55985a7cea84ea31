/*
 * BaseRegistry subclass with public mutable slots for a network callback and two receivers; all
 * three start null.
 */
package app.badge;

import receivers.BaseRegistry;
import receivers.NetworkCallback;
import receivers.Receiver;
import receivers.RegistryContext;

public final class ReceiverRegistry extends BaseRegistry {
    public NetworkCallback networkCallback;
    public Receiver batteryReceiver;
    public Receiver connectivityReceiver;

    public ReceiverRegistry(RegistryContext context) {
        super(context);
    }
}
