package regions;

import java.util.ArrayList;

/** A region as the server describes it: its zones, and whether a third party serves it. */
public class RegionInfoResponse {
    public ArrayList<Zone> zones;
    public boolean thirdParty;
}
