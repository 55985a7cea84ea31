package uievents;

/** A voucher presenter's command to its view and the value it carries. */
public final class VoucherCommand extends mvp.Event {
    public VoucherCommand(VoucherEvent type, Object value) {
        super(type, value);
    }
}
