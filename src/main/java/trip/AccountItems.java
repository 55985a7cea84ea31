package trip;

import model.AccountId;

import java.util.List;

/** A payment account's items. */
public class AccountItems {
    public AccountId accountId;
    public List items;
}
