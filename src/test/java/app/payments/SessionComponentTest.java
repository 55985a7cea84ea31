/*
 * Checks SessionComponent's wiring: session() builds a ScreenFactory around the given AppCore, and
 * requireSession returns that same factory. A second test reads the payment method, option and
 * message type sets from the component's providers and from TypeRegistry kind 2.
 */
package app.payments;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

import app.factory.ScreenFactory;
import app.model.PaymentMethod;
import core.AppCore;
import model.PaymentOption;
import modules.PaymentModule;
import paymentmessages.ChargeRequest;
import paymentmessages.MessageEnvelope;
import paymentmessages.QuoteResponse;
import registries.RegistryModule;
import types.TypeSets;

public class SessionComponentTest {
    @Test
    public void sessionGivesOneScreenFactoryRunningInTheCore() {
        AppCore core = new AppCore();
        SessionComponent c = new SessionComponent(new PaymentModule(), core);
        ScreenFactory factory = c.session();
        assertSame(core, factory.environment);
        assertSame(factory, c.requireSession());
        // A null core is rejected at construction with this exact message, while a null module
        // only fails later, in requireSession.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new SessionComponent(new PaymentModule(), null));
        assertEquals("instance cannot be null", e.getMessage());
        assertThrows(NullPointerException.class, () -> new SessionComponent(null, core).requireSession());
    }

    @Test
    public void typeRegistryGivesMethodsOptionsAndMessageTypes() {
        SessionComponent c = new SessionComponent(new PaymentModule(), new AppCore());
        Set methods = (Set) c.supportedPaymentMethodsProvider.get();
        assertEquals(9, methods.size());
        assertTrue(methods.contains(PaymentMethod.BY_FAWRY));
        Set options = (Set) c.sessionTypesProvider.get();
        assertEquals(10, options.size());
        assertTrue(options.contains(PaymentOption.BY_COUPON));
        // The provider returns the same set object on each get, so the set is built once and
        // reused.
        assertSame(options, c.sessionTypesProvider.get());

        TypeSets sets = (TypeSets) new TypeRegistry(new RegistryModule(), 2).get();
        assertTrue(sets.baseTypes.contains(MessageEnvelope.class));
        assertTrue(sets.messageTypes.contains(QuoteResponse.class));
        Map ids = sets.messageIds;
        // Ids map to message classes: 1473 is ChargeRequest, 1765 has some entry, and 1498 has
        // none among the 41.
        assertEquals(41, ids.size());
        assertEquals(ChargeRequest.class, ids.get(1473));
        assertNotNull(ids.get(1765));
        assertNull(ids.get(1498));
    }
}
