/*
 * Tests MultiFunction, where the number passed to the constructor picks what apply, test or a bind
 * method does. The same number can mean different things in different methods: 7 changes an order
 * draft's cost in apply and checks an order state in test. Each test builds fresh instances and
 * checks one number per call. The tests cover ETA state from response and state names, cash-only
 * cost, list-change wrapping, deep-link and state predicates, a payment predicate, and binding
 * waypoint and section rows.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import common.ValuePair;
import domain.PaymentType;
import estimate.EtaResponse;
import eta.EtaState;
import eta.EtaStatus;
import geo.ListChanges;
import holder.SectionViewHolder;
import holder.WaypointViewHolder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import link.DeepLink;
import model.EtaEstimate;
import model.OrderState;
import order.OrderProgress;
import orders.OrderDraft;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payment.CardPaymentMethod;
import payment.PaymentKind;
import payment.PaymentMethod;
import section.SectionItem;
import view.TextValue;
import view.TitleView;
import waypoint.WaypointFooter;
import waypoint.WaypointItem;
import waypoint.WaypointMarker;
import waypoint.WaypointType;

@RunWith(RobolectricTestRunner.class)
public class MultiFunctionTest {
    /**
     * The response goes in as the first value of a ValuePair with null second, and the state names
     * go in as a set.
     */
    private static EtaState eta(EtaResponse response, String... states) {
        return (EtaState) new MultiFunction(1).apply(new ValuePair(response, null), Set.of(states));
    }

    @Test
    public void etaStateComesFromStatesAndResponse() {
        EtaResponse response = new EtaResponse();
        EtaEstimate estimate = new EtaEstimate();
        estimate.time = 240L;
        response.data = estimate;
        // An OK ETA state with a response gives TIME with the estimate's 240.
        EtaState ready = eta(response, "STATE_ETA_WITH_DRIVERS_OK");
        assertEquals(EtaStatus.TIME, ready.status);
        assertEquals(Long.valueOf(240), ready.time);

        // A WORKING state wins over OK and gives PROGRESS.
        assertEquals(EtaStatus.PROGRESS, eta(response, "STATE_ETA_WITH_DRIVERS_WORKING", "STATE_ETA_WITH_DRIVERS_OK").status);
        // OK with no response gives EMPTY.
        assertEquals(EtaStatus.EMPTY, eta(null, "STATE_ETA_WITH_DRIVERS_OK").status);
        // A tariffs-OK state with no ETA states gives PROGRESS; adding ETA-FAILED turns it into
        // EMPTY.
        assertEquals(EtaStatus.PROGRESS, eta(null, "STATE_CHECK_AVAILABLE_TARIFFS_OK").status);
        assertEquals(EtaStatus.EMPTY, eta(null, "STATE_CHECK_AVAILABLE_TARIFFS_OK", "STATE_ETA_WITH_DRIVERS_FAILED").status);
    }

    private static double cost(Object... methods) {
        OrderDraft draft = new OrderDraft();
        // With no methods, the draft gets a null list, not an empty one.
        draft.paymentMethods = methods.length == 0 ? null : Arrays.asList(methods);
        // 12.5 is the cost passed in, and the draft's resulting cost is read back.
        return ((OrderDraft) new MultiFunction(7).apply(draft, 12.5)).cost;
    }

    @Test
    public void aCashOnlyOrderCostsNothing() {
        regions.PaymentMethod cash = new regions.PaymentMethod(PaymentType.CASH);
        regions.PaymentMethod card = new regions.PaymentMethod(PaymentType.CREDIT_CARD);
        // Only a cash-only list gives 0; card, mixed or null lists keep 12.5.
        assertEquals(0.0, cost(cash), 0);
        assertEquals(12.5, cost(card), 0);
        assertEquals(12.5, cost(cash, card), 0);
        assertEquals(12.5, cost(), 0);
    }

    @Test
    public void listChangesHoldBothLists() {
        List<String> before = List.of("a");
        List<String> after = List.of("a", "b");
        // Number 11 keeps both lists as the same instances, before and after.
        ListChanges changes = (ListChanges) new MultiFunction(11).apply(before, after);
        assertSame(before, changes.previous);
        assertSame(after, changes.current);
        // Number 13 returns the list itself for true and an empty list for false.
        assertSame(after, new MultiFunction(13).apply(after, true));
        assertTrue(((List) new MultiFunction(13).apply(after, false)).isEmpty());
    }

    @Test
    public void deepLinkAndStatePredicates() {
        // A wallet navigation link that also carries the addcard key.
        DeepLink wallet = new DeepLink(Map.of("NAVIGATION_INFO_TYPE", "NAVIGATE_TO_WALLET_TYPE", "addcard", "1"));
        // 16 and 19 accept this link and 17 rejects it.
        assertTrue(new MultiFunction(16).test(wallet));
        assertFalse(new MultiFunction(17).test(wallet));
        assertTrue(new MultiFunction(19).test(wallet));
        // 18 accepts a link that carries only a promo key.
        assertTrue(new MultiFunction(18).test(new DeepLink(Map.of("promo", "X"))));

        OrderProgress progress = new OrderProgress();
        progress.state = OrderState.TRANSFERRING;
        // A TRANSFERRING order passes 7 and 8 but not 9.
        assertTrue(new MultiFunction(7).test(progress));
        assertTrue(new MultiFunction(8).test(progress));
        assertFalse(new MultiFunction(9).test(progress));
        // 11 rejects a set that holds only the ETA-WORKING state.
        assertFalse(new MultiFunction(11).test(Set.of("STATE_ETA_WITH_DRIVERS_WORKING")));
        // 2 answers true when the timestamps-requesting state is present.
        assertTrue((Boolean) new MultiFunction(2).apply(Set.of("STATE_TIMESTAMPS_REQUESTING")));

        // 21 accepts cash and a card built with false, and rejects a card built with true.
        assertTrue(new MultiFunction(21).test(new PaymentMethod(PaymentKind.CASH)));
        assertTrue(new MultiFunction(21).test(new CardPaymentMethod(false)));
        assertFalse(new MultiFunction(21).test(new CardPaymentMethod(true)));
    }

    @Test
    public void itemsAreBoundToTheirRows() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TextView label = new TextView(context);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(new ColorDrawable());
        TextView footerText = new TextView(context);
        // A waypoint row is made of a marker (icon and label), a title and a footer.
        WaypointViewHolder row = new WaypointViewHolder(new WaypointMarker(icon, new TextValue(label)),
                new TitleView(new TextView(context), null), new WaypointFooter(footerText));
        // Position 2 with true: the label reads "B", the icon level is the DROPOFF ordinal, and a
        // null footer text hides the footer.
        new MultiFunction(14).bindViewState(new WaypointItem(2, true, "Airport", null), row);
        assertEquals("B", label.getText().toString());
        assertEquals(WaypointType.DROPOFF.ordinal(), icon.getDrawable().getLevel());
        assertEquals(View.GONE, footerText.getVisibility());
        // The same position with false shows "2", and a non-null footer text is displayed.
        new MultiFunction(14).bindViewState(new WaypointItem(2, false, "Mall", "5 min"), row);
        assertEquals("2", label.getText().toString());
        assertEquals("5 min", footerText.getText().toString());

        TextValue badge = new TextValue(new TextView(context));
        SectionViewHolder section = new SectionViewHolder(new TitleView(new TextView(context), null), badge);
        // Number 16 in bindTitle writes the section title and hides the badge.
        new MultiFunction(16).bindTitle(new SectionItem("Cards"), section);
        assertEquals("Cards", section.title.title.getText().toString());
        assertEquals(View.GONE, badge.view.getVisibility());
    }
}
