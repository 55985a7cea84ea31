package model;

/** What a stop of an order is made from. */
public enum StopType {
    ADDRESS_POINT
}
