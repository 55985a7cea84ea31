package model;

/** A currency. */
public enum CurrencyCode {
    USD
}
