package wallet;

import java.util.HashMap;
import java.util.Map;

/** The wallet's price options, by route point and then by payment type. */
public class WalletState {
    public final Map optionsByPoint = new HashMap();
}
