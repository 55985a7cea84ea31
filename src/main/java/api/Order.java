package api;

import java.util.ArrayList;
import java.util.List;

/**
 * An order as the API returns it. A pickupTime of 0 or less means ASAP; pickupOffset is the
 * pickup place's offset from UTC, in the same unit as pickupTime.
 */
public class Order {
    public long pickupTime;
    public long pickupOffset;
    public String pickupMode;
    public String notes;
    public int passengerCount;
    public ServiceClass serviceClass;
    public ServiceType serviceType;
    public List paymentGatewayIds;
    public List paymentMethods;
    public List taxiOptions;
    public List walletMerchants;
    public ArrayList stops;
    public regions.RouteItem route;
    public model.AccountId accountId;
}
