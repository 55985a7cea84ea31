package app.store;

import java.util.ArrayList;
import java.util.List;

/** The wallet orders created on this device, in order. */
public class OrderStore {
    public final List orders = new ArrayList();
}
