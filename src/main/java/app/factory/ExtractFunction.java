/*
 * Acts as an RxJava Function whose mapping is fixed by the kind passed at construction. apply()
 * casts its input to the type that kind expects and returns a field, a wrapped value, a constant
 * or a transformed collection. ScreenFactory.mapList chains kind 2, which pulls a FilterScreen's
 * value out as an Optional, with kind 3, which turns whatever passes into true. An input of the
 * wrong type for its kind fails with ClassCastException, and any kind outside 0 to 28 takes the
 * default list branch.
 */
package app.factory;

import app.model.PaymentDetails;

import collections.CollectionUtils;

import values.ExpiryDate;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import layout.OptionalPair;

import app.functions.Mapper;

import model.AccountId;
import model.Identifiable;

import orders.Cart;
import api.Order;
import orders.OrderDraft;
import orders.OrderForm;
import orders.SubmitResult;
import orders.Summary;

import payments.PaymentOption;

import results.Result;

import routes.ListScreen;
import routes.PaymentScreen;

import screen.Screen;

import sorting.Comparison;

import text.StringUtils;

import app.wallet.CheckoutPresenter;
import wallet.FilterScreen;
import wallet.PaymentSummaryScreen;

import wrappers.Wrapper;

import wrapped.Wrapped;

public final class ExtractFunction implements Function {
    // Selects which mapping apply() performs.
    public final int kind;

    public ExtractFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item) {

        switch (kind) {
            case 0:
                // Cases that return Optional.ofNullable map a null field to Optional.empty(), so a
                // downstream mapOptional completes empty instead of failing on null.
                return Optional.ofNullable(((CheckoutPresenter) item).address);
            case 1:
                return Optional.ofNullable(((ListScreen) item).result);
            case 2:
                return Optional.ofNullable(((FilterScreen) item).value);
            case 3:
                PaymentOption paymentOption = (PaymentOption) item;
                // Ignores the option and always returns true; mapList chains this after kind 2, so
                // its Maybe emits true only when a value got through.
                return Boolean.TRUE;
            case 4:
                PaymentScreen paymentScreen = (PaymentScreen) item;
                return Optional.ofNullable(paymentScreen.state.id);
            case 5:
                PaymentSummaryScreen paymentSummaryScreen = (PaymentSummaryScreen) item;
                return Optional.ofNullable(paymentSummaryScreen.state.id);
            case 6:
                SubmitResult submitResult = (SubmitResult) item;
                // Worked case: ok with a non-null account id gives Result(id, Wrapper.NONE); ok
                // with a null id, or not ok at all, falls through and gives Result(null,
                // Wrapper(request)).
                if (submitResult.ok) {
                    AccountId submittedAccountId = submitResult.accountId;
                    if (submittedAccountId != null) {
                        return new Result(submittedAccountId, Wrapper.NONE);
                    }
                }
                Order request = submitResult.request;
                return new Result(null, new Wrapper(request));
            case 7:
                OptionalPair optionalPair = (OptionalPair) item;
                // A pair missing either side is replaced by a pair of two empty Optionals, so
                // callers see both values or neither.
                if (!optionalPair.hasBoth()) {
                    optionalPair = new OptionalPair(Optional.empty(), Optional.empty());
                }
                return optionalPair;
            case 8:
                return ((Map) item).values();
            case 9:
                return CollectionUtils.transform((Collection) item, new Mapper(20));
            case 10:
                OrderForm orderForm = (OrderForm) item;
                // Mutates the given form in place and returns that same instance, not a copy.
                orderForm.submitted = true;
                return orderForm;
            case 11:
                // Throws ClassCastException if the second field doesn't hold a Summary.
                return (Summary) ((ExpiryDate) item).second;
            case 12:
                Screen screenStub12 = (Screen) item;
                return CompletableEmpty.INSTANCE;
            case 13:
                return Optional.ofNullable(((Cart) item).pickup);
            case 14:
                return ((Cart) item).lines;
            case 15:
                return Optional.ofNullable(StringUtils.normalize(((Cart) item).description));
            case 16:
                // Cases 16 and 17 do the same thing: both pack the details' account id and pickup
                // id into an ExpiryDate in that order, and both throw NullPointerException if
                // details is null.
                PaymentDetails paymentDetails16 = ((PaymentOption) item).details;
                AccountId accountId = paymentDetails16.accountId;
                AccountId pickupId = paymentDetails16.pickupId;
                return new ExpiryDate(accountId, pickupId);
            case 17:
                PaymentDetails paymentDetails17 = ((PaymentOption) item).details;
                AccountId accountId17 = paymentDetails17.accountId;
                AccountId pickupId17 = paymentDetails17.pickupId;
                return new ExpiryDate(accountId17, pickupId17);
            case 18:
                // Optional.get() throws NoSuchElementException on an empty Optional, so this kind
                // needs a present value.
                return (AccountId) ((Optional) item).get();
            case 19:
                // An empty Optional yields 0.0.
                return (Double) ((Optional) item).orElse(0.0);
            case 20:
                return Boolean.valueOf(((Optional) item).isPresent());
            case 21:
                // Optional.of throws NullPointerException on a null input, unlike the ofNullable
                // cases above.
                return Optional.of((Identifiable) item);
            case 22:
                return ((Wrapped) item).inner.inner.value;
            case 23:
                OrderForm form23 = (OrderForm) item;
                // The draft takes the form's id, lines and total by assignment, so it shares the
                // same lines object with the form.
                OrderDraft draft23 = new OrderDraft();
                draft23.id = form23.id;
                draft23.lines = form23.lines;
                draft23.total = form23.total;
                return draft23;
            case 24:
                Identifiable identifiable = (Identifiable) item;
                return kotlin.Unit.INSTANCE;
            case 25:
                List list25 = (List) item;
                return CollectionUtils.transform(list25, new Mapper(27));
            case 26:
                List list26 = (List) item;
                return CollectionUtils.transform(list26, new Mapper(28));
            case 27:
                List list27 = (List) item;
                return CollectionUtils.transform(list27, new Mapper(29));
            case 28:
                List list28 = (List) item;
                return CollectionUtils.transform(list28, new Comparison(0));
            default:
                List list = (List) item;
                return CollectionUtils.transform(list, new Comparison(2));
        }
    }
}
