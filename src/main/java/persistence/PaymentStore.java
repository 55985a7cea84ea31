package persistence;

import java.util.HashMap;
import java.util.Map;

import model.AccountId;

import storage.Storage;

/** Keeps the accounts of the last payment saved (who paid, who was paid) and the card saved for each payer profile. */
public final class PaymentStore implements Storage {
    public AccountId sender;
    public AccountId receiver;
    public final Map cards = new HashMap();
}
