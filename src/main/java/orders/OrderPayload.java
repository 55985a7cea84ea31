package orders;

import model.AccountId;

/** What is sent to place an order: the request, who pays and who rides. */
public class OrderPayload {
    public OrderRequest request;
    public AccountId payerId;
    public AccountId recipientId;
}
