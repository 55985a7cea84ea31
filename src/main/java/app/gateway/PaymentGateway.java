package app.gateway;

import app.network.RemoteClient;
import app.remote.GatewayHolder;

import conversion.ProfileCache;
import conversion.ResultParser;

import logging.Logger;

/**
 * The payment gateway's account client: its connection, and the caches that take its replies to
 * account updates (accountCache) and Pix updates (profileCache), and the handler of its payment events.
 */
public class PaymentGateway implements GatewayHolder {
    public static final Logger logger = Logger.forClass(PaymentGateway.class);

    public final Object remote;
    public final ResultParser accountCache;
    public final ProfileCache profileCache;
    public EventHandler handler;

    public PaymentGateway(RemoteClient remote, ResultParser accountCache, ProfileCache profileCache) {
        this.remote = remote;
        this.accountCache = accountCache;
        this.profileCache = profileCache;
    }
}
