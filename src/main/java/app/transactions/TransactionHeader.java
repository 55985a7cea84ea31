package app.transactions;

/** A header row of the transactions list. */
public class TransactionHeader {
    public Object content;
}
