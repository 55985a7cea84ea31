/*
 * Exercises ResultMapper, whose constructor takes an integer kind that decides what apply does
 * with its input. Kind 6 cleans card number text, kind 7 parses month/year expiry text, kind 11
 * parses a DNS JSON answer body, kind 1 flattens the card option groups of a payment request, and
 * kind 19 turns a throwable into a failing Maybe.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import values.ExpiryDate;
import app.checkout.PaymentRequest;
import app.model.PaymentMethod;
import app.records.DnsRecord;
import app.records.DnsResponse;

import cards.PaymentOption;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultMapperTest {

    /**
     * A new mapper is built for each call, so no state carries between cases; the untyped result
     * is cast by each test.
     */
    private static Object map(int kind, Object input) {
        return new ResultMapper(kind).apply(input);
    }

    @Test
    public void cardNumbersLoseSpacesAndAreCutTo19() {
        // Spaces are removed before the length cut, so the spaced input becomes 16 digits. Dashes
        // are kept, so the 22-character dashed input is cut to its first 19 characters. Blank text
        // maps to empty.
        assertEquals(Optional.of("4111111111111111"), map(6, Optional.of("4111 1111 1111 1111")));
        assertEquals(Optional.of("1234-5678-9012-3456"), map(6, Optional.of("1234-5678-9012-3456-78")));
        assertEquals(Optional.empty(), map(6, Optional.of("   ")));
    }

    @Test
    public void expiryGivesMonthAndFullYear() {
        // A two-digit year is widened to the full year, so 27 becomes 2027. Text without a slash,
        // a non-numeric month or an absent value gives empty.
        ExpiryDate date = (ExpiryDate) ((Optional) map(7, Optional.of("07/27"))).get();
        assertEquals(7, ((Number) date.first).intValue());
        assertEquals(2027, ((Number) date.second).intValue());
        assertEquals(Optional.empty(), map(7, Optional.of("07")));
        assertEquals(Optional.empty(), map(7, Optional.of("ab/27")));
        assertEquals(Optional.empty(), map(7, Optional.empty()));
    }

    @Test
    public void dnsAnswerKeepsAddressRecords() {
        String body = "{\"Status\":0,\"Answer\":["
                + "{\"name\":\"pay.example\",\"type\":1,\"TTL\":300,\"data\":\"10.0.0.1\"},"
                + "{\"name\":\"pay.example\",\"type\":5,\"TTL\":300,\"data\":\"alias.example\"},"
                + "{\"name\":\"pay.example\",\"type\":1,\"data\":\"10.0.0.2\"},"
                + "{\"name\":\" \",\"type\":1,\"TTL\":9,\"data\":\"10.0.0.3\"}]}";
        // Of the four answers only the first and third are kept: the type 5 entry is dropped, and
        // so is the type 1 entry with a blank name. A missing TTL comes out as -1.
        DnsResponse response = (DnsResponse) map(11, body);
        List records = response.records.records;
        assertEquals(2, records.size());
        assertEquals("10.0.0.1", ((DnsRecord) records.get(0)).data);
        assertEquals(300, ((DnsRecord) records.get(0)).ttl);
        assertEquals("10.0.0.2", ((DnsRecord) records.get(1)).data);
        assertEquals(-1, ((DnsRecord) records.get(1)).ttl);

        // A body without an Answer array leaves records null rather than an empty list.
        assertNull(((DnsResponse) map(11, "{\"Status\":3}")).records);
    }

    @Test
    public void cardGroupsFlattenToOneList() {
        PaymentOption a = new PaymentOption("a", false);
        PaymentOption b = new PaymentOption("b", true);
        PaymentOption c = new PaymentOption("c", false);
        Map groups = new LinkedHashMap();
        groups.put("DEFAULT", Arrays.asList(a, b));
        groups.put("EXPRESS", Collections.singletonList(c));
        Map methods = new EnumMap(PaymentMethod.class);
        methods.put(PaymentMethod.BY_CARD, groups);
        PaymentRequest request = new PaymentRequest();
        request.methods = methods;
        // Groups are joined in the map's order, DEFAULT then EXPRESS, giving a, b, c; the boolean
        // on each option does not filter it out.
        assertEquals(Optional.of(Arrays.asList(a, b, c)), map(1, request));

        methods.remove(PaymentMethod.BY_CARD);
        // A missing BY_CARD entry and a null methods map both give an empty Optional rather than
        // an error.
        assertFalse(((Optional) map(1, request)).isPresent());
        request.methods = null;
        assertFalse(((Optional) map(1, request)).isPresent());
    }

    @Test
    public void anyOtherKindWrapsItsFailureAsTheCause() {
        Throwable cause = new Throwable();
        // The mapper returns a Maybe that errors; onErrorReturn turns that error into the emitted
        // value so blockingGet can hand it back for inspection.
        Throwable error = (Throwable) ((io.reactivex.rxjava3.core.Maybe) map(19, cause)).onErrorReturn(e -> e).blockingGet();
        assertSame(cause, error.getCause());
        assertEquals("Error on geocoding on android platform.", error.getMessage());
    }
}
