package app.remote;

/** What a gateway provider holds: the payment gateway client. */
public interface GatewayHolder {
}
