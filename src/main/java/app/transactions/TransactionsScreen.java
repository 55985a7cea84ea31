package app.transactions;

/** The transactions history screen; CustomerTransactionsActivity is it. */
public interface TransactionsScreen {
}
