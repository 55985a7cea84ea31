package app.transactions;

/** A transaction row of the transactions list. */
public class TransactionItem {
    public Object content;
}
