package app.remote;

/** Holds the payment gateway client the account steps send through. */
public class GatewayProvider {
    public final GatewayHolder gateway;

    public GatewayProvider(GatewayHolder gateway) {
        this.gateway = gateway;
    }
}
