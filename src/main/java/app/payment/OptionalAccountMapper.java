/*
 * Turns an Optional account id into a Single of ResultCode. When an id is present, it sends an
 * AccountRequest for that id through the gateway connection and emits the response's status code.
 * When the id is absent, it emits OK at once. A ResultCode is the input type that AccountDeleter
 * and mode 0 of PaymentAccountAction cast their input to.
 */
package app.payment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import model.AccountId;
import app.model.ResultCode;
import app.model.AccountRequest;
import app.gateway.PaymentGateway;
import app.network.RemoteClient;
import app.remote.GatewayHolder;

public final class OptionalAccountMapper implements Function {
    public final int mode;
    public final PaymentContext owner;

    public OptionalAccountMapper(PaymentContext owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        ResultCode ok = ResultCode.OK;
        Optional accountKey = (Optional) o;
        // Modes 0, 1 and every other value run the same code, so mode does not change the result.
        switch (this.mode) {
            case 0:
                {
                    Single single;
                    if (accountKey.isPresent()) {
                        AccountId accountId = (AccountId) accountKey.get();
                        PaymentGateway gateway = (PaymentGateway) (GatewayHolder) owner.gatewayProvider.gateway;
                        AccountRequest request = new AccountRequest();
                        request.account = accountId;
                        // ResultMapper mode 16 reduces the StatusResult response to its code, so a
                        // non-OK server code flows on as a value rather than as an error.
                        single = ((RemoteClient) gateway.remote).connection.submit(request).map(new ResultMapper(16));
                    } else {
                        // With no id, OK is emitted without any network request, so the next step
                        // cannot tell a missing account from a successful request.
                        single = Single.just(ok);
                    }
                    return single;
                }
            case 1:
                {
                    Single single;
                    if (accountKey.isPresent()) {
                        AccountId accountId = (AccountId) accountKey.get();
                        PaymentGateway gateway = (PaymentGateway) (GatewayHolder) owner.gatewayProvider.gateway;
                        AccountRequest request = new AccountRequest();
                        request.account = accountId;
                        single = ((RemoteClient) gateway.remote).connection.submit(request).map(new ResultMapper(16));
                    } else {
                        single = Single.just(ok);
                    }
                    return single;
                }
            default:
                {
                    Single single;
                    if (accountKey.isPresent()) {
                        AccountId accountId = (AccountId) accountKey.get();
                        PaymentGateway gateway = (PaymentGateway) (GatewayHolder) owner.gatewayProvider.gateway;
                        AccountRequest request = new AccountRequest();
                        request.account = accountId;
                        single = ((RemoteClient) gateway.remote).connection.submit(request).map(new ResultMapper(16));
                    } else {
                        single = Single.just(ok);
                    }
                    return single;
                }
        }
    }
}
