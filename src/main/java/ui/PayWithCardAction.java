package ui;

/** What the pay-with-card button does. */
public enum PayWithCardAction {
    PAY,
    ADD_CARD,
    SELECT_ANOTHER_CARD
}
