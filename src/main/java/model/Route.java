package model;

/** A route: the account it is booked on and its pickup. */
public class Route {
    public AccountId accountId;
    public PickupInfo pickup;
}
