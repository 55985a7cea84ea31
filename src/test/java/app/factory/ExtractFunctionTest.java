/*
 * Checks ExtractFunction, which, built with a kind number, maps one input to a value such as a
 * field, an Optional, a pair of ids, a Completable or a list. The helper builds a new function for
 * every call, so kinds are tested independently of each other.
 */
package app.factory;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import app.model.PaymentDetails;
import app.tuples.Pair;
import io.reactivex.rxjava3.core.Completable;
import java.util.*;
import layout.OptionalPair;
import model.AccountId;
import model.Identifiable;
import model.StopAddress;
import orders.*;
import org.junit.Test;
import payments.PaymentOption;
import results.Result;
import values.ExpiryDate;

public class ExtractFunctionTest {
    static Object apply(int kind, Object item) {
        return new ExtractFunction(kind).apply(item);
    }

    @Test
    public void optionalFieldsAndOptionals() {
        StopAddress stop = new StopAddress();
        // Kind 0 wraps the presenter's stop address in an Optional.
        assertEquals(Optional.of(stop), apply(0, new app.wallet.CheckoutPresenter(null, stop)));
        routes.ListScreen list = new routes.ListScreen(null, null);
        // Kind 1 gives an empty Optional while the list screen has no result and wraps the result
        // once one is set.
        assertEquals(Optional.empty(), apply(1, list));
        list.result = "x";
        assertEquals(Optional.of("x"), apply(1, list));
        Cart cart = new Cart();
        cart.pickup = stop;
        cart.lines = asList("l");
        cart.description = " two words ";
        // Kinds 13 to 15 read the cart's pickup as an Optional, its line list as the same
        // instance, and its description trimmed of surrounding spaces.
        assertEquals(Optional.of(stop), apply(13, cart));
        assertSame(cart.lines, apply(14, cart));
        assertEquals(Optional.of("two words"), apply(15, cart));

        AccountId id = new AccountId();
        assertSame(id, apply(18, Optional.of(id)));
        // Empty Optionals fall back to 0.0 for kind 19 and false for kind 20.
        assertEquals(0.0, apply(19, Optional.empty()));
        assertEquals(2.5, apply(19, Optional.of(2.5)));
        assertEquals(false, apply(20, Optional.empty()));
        Identifiable item = new Identifiable() {
        };
        assertEquals(Optional.of(item), apply(21, item));
        // Kind 24 returns the kotlin.Unit singleton whatever the input.
        assertSame(kotlin.Unit.INSTANCE, apply(24, item));
    }

    @Test
    public void resultsPairsAndForms() {
        SubmitResult submit = new SubmitResult();
        submit.ok = true;
        submit.accountId = new AccountId();
        submit.request = new api.Order();
        // Kind 6 on a successful submit keeps the account id and sets the request to Wrapper.NONE.
        // On failure the id is null and the request is wrapped instead.
        Result result = (Result) apply(6, submit);
        assertSame(submit.accountId, result.accountId);
        assertSame(wrappers.Wrapper.NONE, result.request);
        submit.ok = false;
        result = (Result) apply(6, submit);
        assertNull(result.accountId);
        assertSame(submit.request, result.request.value);

        OptionalPair both = new OptionalPair(Optional.of(1), Optional.of(2));
        // Kind 7 returns a pair with both values unchanged, but a pair with one value missing
        // comes back with both empty.
        assertSame(both, apply(7, both));
        OptionalPair half = (OptionalPair) apply(7, new OptionalPair(Optional.of(1), Optional.empty()));
        assertFalse(half.first.isPresent() || half.second.isPresent());

        Summary summary = new Summary();
        assertSame(summary, apply(11, new ExpiryDate("order", summary)));
        PaymentDetails details = new PaymentDetails();
        details.accountId = new AccountId();
        details.pickupId = new AccountId();
        // Kinds 16 and 17 give the same account and pickup id pair.
        for (int kind = 16; kind <= 17; kind++) {
            ExpiryDate ids = (ExpiryDate) apply(kind, new PaymentOption(details));
            assertSame(details.accountId, ids.first);
            assertSame(details.pickupId, ids.second);
        }

        OrderForm form = new OrderForm();
        form.id = "f";
        form.lines = asList("l");
        form.total = 9.5;
        // Kind 10 marks the form submitted and returns the same form; kind 23 copies its id, lines
        // and total into a draft.
        assertSame(form, apply(10, form));
        assertTrue(form.submitted);
        OrderDraft draft = (OrderDraft) apply(23, form);
        assertEquals("f", draft.id);
        assertSame(form.lines, draft.lines);
        assertEquals(9.5, draft.total, 0);

        ((Completable) apply(12, new routes.ListScreen(null, null))).test().assertComplete();
    }

    @Test
    public void collectionsAndComparisons() {
        Map map = new HashMap();
        // Kind 8 returns a live view of the map's values, so an entry added afterwards shows up.
        Collection values = (Collection) apply(8, map);
        map.put("k", "v");
        assertEquals(asList("v"), new ArrayList(values));
        assertEquals(asList("v"), apply(9, Collections.singleton("v")));
        List list = asList("a", "b");
        for (int kind = 25; kind <= 27; kind++) {
            assertEquals(list, apply(kind, list));
        }
        List pairs = asList(new Pair(1, 2), new Pair(null, 1), new Pair(3, 3));
        // Expected values for the pairs (1, 2), (null, 1) and (3, 3) are -1, -1 and 0 for kind 28,
        // with kind 29 giving the opposite signs.
        assertEquals(asList(-1, -1, 0), apply(28, pairs));
        assertEquals(asList(1, 1, 0), apply(29, pairs));
    }
}
