package scoping;

/** Gives the one instance the payment components were made with. */
public final class InstanceProvider extends scope.InstanceHolder {
    public InstanceProvider(Object instance) {
        super(instance);
    }
}
