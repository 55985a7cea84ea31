package model;

/** A stop's postal address; formatted is its one-line text. */
public class Address {
    public String formatted;
}
