package binding;

/** The components a presenter binds to; each reader casts to the component it is. */
public final class BindArgs {
    public final Object appComponent;
    public final Object paymentComponent;
    public final Object sessionComponent;

    public BindArgs(Object appComponent, Object paymentComponent, Object sessionComponent) {
        this.appComponent = appComponent;
        this.paymentComponent = paymentComponent;
        this.sessionComponent = sessionComponent;
    }
}
