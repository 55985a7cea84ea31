package app.checkout;

/** The state of the checkout flow a screen runs in. */
public class FlowState {
}
