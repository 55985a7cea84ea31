package app.source;

/** The wallet balance's source. */
public class BalanceSource {
}
