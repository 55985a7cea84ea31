package trip;

import java.util.ArrayList;

/** A zone and the tariffs it applies. */
public class ZoneInfo {
    public ArrayList tariffs = new ArrayList();
}
