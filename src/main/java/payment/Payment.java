package payment;

import app.domain.FeeItem;

import domain.PaymentType;

import java.util.ArrayList;

/** One payment of a trip: how it is paid, its fee, its status and the events it went through. */
public class Payment {
    public PaymentType type;
    public PaymentStatus status;
    public FeeItem fee;
    /** The saved card's id, for card payments. */
    public String cardId;
    /** The CVV encrypted for the card's key account, when one was given. */
    public String cvv;
    public ArrayList history;
}
