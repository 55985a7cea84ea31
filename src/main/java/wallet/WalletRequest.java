package wallet;

/** An opener of wallet screens. */
public interface WalletRequest {
}
