package cards;

import model.AccountId;

/** A saved card: the account it pays from, the account whose key encrypts its CVV, and whether paying asks for the CVV. */
public class Card {
    public AccountId accountId;
    public AccountId keyAccountId;
    public boolean cvvRequired;
}
