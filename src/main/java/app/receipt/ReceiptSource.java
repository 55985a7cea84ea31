package app.receipt;

/** The payment receipts' source. */
public class ReceiptSource {
}
