package accountdata;

import model.AccountId;

import util.ResultHolder;

/**
 * A payment account (a Fawry account, say) with the contact the payment provider knows: phone and
 * email. accountId is the account it pays for; key is the id it is stored under.
 */
public class PaymentAccount extends ResultHolder {
    public AccountId accountId;
    public String phone;
    public String email;
}
