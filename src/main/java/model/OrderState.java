package model;

/** Where an order's trip is. */
public enum OrderState {
    STARTED,
    TRANSFERRING
}
