package app.store;

import java.util.ArrayList;
import java.util.List;

/** The merchants the user picked for wallet orders. */
public class MerchantStore {
    public final List merchants = new ArrayList();
}
