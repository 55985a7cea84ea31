package app.store;

/** The merchants the user picked for wallet orders. */
public class MerchantStore {
}
