/*
 * A marker type that joins ReceiverHost and adds no members.
 */
package app.bindings;

import app.receivers.ReceiverHost;

public interface Listener extends ReceiverHost {
}
