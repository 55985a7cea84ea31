package status;

/**
 * The top-up status screen; TopUpStatusActivity is it.
 */
public interface StatusScreen {
}
