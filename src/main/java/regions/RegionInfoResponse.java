package regions;

import java.util.ArrayList;

/** A region as the server describes it: its zones. */
public class RegionInfoResponse {
    public ArrayList<Zone> zones;
}
