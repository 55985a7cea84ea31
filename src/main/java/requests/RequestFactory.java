package requests;

import app.domain.FeeItem;

import booking.StateSource;

import java.util.Optional;

/** Reads the answers of the order form's requests. */
public abstract class RequestFactory {
    /** The pickup times the timestamps request offered: its current value, an Optional list. */
    public static Optional pickupTimes(StateSource request) {
        return (Optional) request.observeValue().blockingFirst();
    }

    /** A fee as the payment gateway takes it: amount and currency, e.g. "12.5 USD". */
    public static String feeFor(FeeItem fee) {
        return fee.amount + " " + fee.currency;
    }

    /** The payment channel of a fee's channel code (trimmed, upper case); no code is the DEFAULT channel. */
    public static String channelFor(String code) {
        return code == null || code.trim().isEmpty() ? "DEFAULT" : code.trim().toUpperCase(java.util.Locale.ROOT);
    }

    /** The channel a wallet order is paid through, for the channel the selection carries. */
    public static app.methods.ChannelInfo toChannel(app.model.ChannelData data) {
        app.methods.ChannelInfo info = new app.methods.ChannelInfo();
        info.code = channelFor(data.code);
        return info;
    }
}
