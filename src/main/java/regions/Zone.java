package regions;

import domain.ZoneCategory;

import java.util.ArrayList;
import java.util.List;

import model.AccountId;
import model.PickupInfo;

/** A zone of a region: its area, the routes served there and the zone's own accounts. */
public class Zone {
    public String name;
    public ZoneCategory category;
    /** Polygons, each a list of its corner points; a pickup inside any of them is in the zone. */
    public ArrayList<List<PickupInfo>> area;
    public ArrayList<String> zoneIds;
    public ArrayList<RouteItem> routes;
    /** Ids of the routes marked in this zone. */
    public ArrayList<String> markedIds;
    public ArrayList<PaymentMethod> corporateAccounts;
    public AccountId accountId;
    public AccountId partnerAccountId;
}
