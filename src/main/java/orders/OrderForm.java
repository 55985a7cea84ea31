package orders;

import java.util.List;

/** The order as the form holds it: its id, its lines and total, and whether it was submitted. */
public class OrderForm {
    public String id;
    public List lines;
    public double total;
    public boolean submitted;
}
