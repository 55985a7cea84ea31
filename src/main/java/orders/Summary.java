package orders;

/** The summary shown for an order, paired with the order it sums up. */
public class Summary {
}
