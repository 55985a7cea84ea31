package regions;

import domain.ZoneCategory;

import java.util.ArrayList;

import model.AccountId;

/** A route as offered for one pickup: the route's fields plus those of the zone it matched in. */
public class TripItem extends RouteItem {
    public String zoneName;
    public ZoneCategory zoneCategory;
    public AccountId zoneAccountId;
    public AccountId partnerAccountId;
    public ArrayList<String> zoneIds;
    public boolean marked;
    public Object selection;
    /** The route's payment types, with the zone's corporate accounts in place of CORPORATE_ACCOUNT. */
    public ArrayList<PaymentMethod> paymentMethods;
}
