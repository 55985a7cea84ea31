package app.model;

/** The card of an account's profile. */
public class CardInfo {
}
