/*
 * Keeps the six constructor arguments in final fields, unchanged and unchecked, so any of them may
 * be null; the screen does no work itself and never subscribes to stream.
 */
package observe;

/** A screen following a stream of values within a scope. */
public class ObservableScreen extends nav.Screen {
    public final ui.Context context;
    public final base.Scope host;
    public final java.util.List items;
    public final io.reactivex.rxjava3.core.Observable stream;
    public final model.PaymentInfo state;
    public final model.PickupInfo options;

    public ObservableScreen(ui.Context context, base.Scope host, java.util.List items, io.reactivex.rxjava3.core.Observable stream, model.PaymentInfo state, model.PickupInfo options) {
        this.context = context;
        this.host = host;
        this.items = items;
        this.stream = stream;
        this.state = state;
        this.options = options;
    }
}
