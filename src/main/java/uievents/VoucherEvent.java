package uievents;

/** What the voucher presenter sends to its view. */
public enum VoucherEvent {
    SHOW_PROGRESS
}
