package trip;

import domain.PaymentType;

import model.AccountId;
import app.domain.FeeItem;

/** A trip payment to submit: the order's account, the paying method, the amount and the chosen account. */
public class PaymentRequest {
    public AccountId accountId;
    public PaymentType type;
    public FeeItem amount;
    public AccountId selectedAccountId;
    public String selectedLabel;
}
