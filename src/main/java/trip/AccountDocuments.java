package trip;

import model.AccountId;

import java.util.List;

/** A payment account's documents. */
public class AccountDocuments {
    public AccountId accountId;
    public List documents;
}
