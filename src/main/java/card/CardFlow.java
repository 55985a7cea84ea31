package card;

/** The flow that adds a payment card. */
public interface CardFlow {
    void start();
}
