package topup;

/**
 * The wallet top-up screen; TopUpActivity is it.
 */
public interface TopUpScreen {
}
