package factories;

/**
 * The factory of use cases the payment repository is built with.
 */
public class UseCaseFactory {
}
