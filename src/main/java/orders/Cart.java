package orders;

import java.util.List;

import model.StopAddress;

/** What is being ordered: the pickup stop, the lines and the customer's description. */
public class Cart {
    public StopAddress pickup;
    public List lines;
    public String description;
}
