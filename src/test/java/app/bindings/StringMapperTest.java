/*
 * Checks StringMapper selector 0 with a CouponPresenter whose channel receiver's listener records
 * into heard. A present coupon code comes back uppercased with its spaces removed and is delivered
 * to the listener. An empty Optional returns null and delivers nothing.
 */
package app.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.channel.ChannelConfig;
import app.wallet.CouponPresenter;

import di.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

public class StringMapperTest {
    final CouponPresenter presenter = new CouponPresenter(new ServiceLocator());
    final ChannelReceiver receiver = new ChannelReceiver(new ChannelConfig());
    final List<String> heard = new ArrayList<>();

    {
        // The instance initializer wires the listener anew for each test, since JUnit creates a
        // new instance per test method.
        receiver.listener = heard::add;
        presenter.receiver = receiver;
    }

    @Test
    public void couponCodeIsNormalizedAndReachesTheListener() {
        assertEquals("AB12", new StringMapper(presenter, 0).apply(Optional.of(" ab 12 ")));
        assertNull(new StringMapper(presenter, 0).apply(Optional.empty()));
        assertEquals(List.of("AB12"), heard);
    }
}
