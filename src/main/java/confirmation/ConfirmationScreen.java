package confirmation;

/**
 * The top-up confirmation screen; TopUpConfirmationActivity is it.
 */
public interface ConfirmationScreen {
}
