package model;

/** A fare plan as offered on a route: its title, code, amount and extra info. */
public class FareEntry {
    public String title;
    public String code;
    public double amount;
    public String extra;
}
