package app.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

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
        receiver.listener = heard::add;
        presenter.receiver = receiver;
    }

    @Test
    public void couponCodeIsNormalizedAndReachesTheListener() {
        assertEquals("AB12", new StringMapper(presenter, 0).apply(Optional.of(" ab 12 ")));
        assertEquals(List.of("AB12"), heard);
    }

    @Test
    public void emptyInputGivesNullUnheardAndOtherModesNormalizeTheStringItself() {
        assertNull(new StringMapper(presenter, 0).apply(Optional.empty()));
        assertEquals("X9Y", new StringMapper(presenter, 3).apply("x 9 y"));
        assertEquals(List.of("X9Y"), heard);
        assertEquals("CODE1", new StringMapper(presenter, 1).andThen(s -> ((String) s).toUpperCase()).apply("code 1"));

        presenter.receiver = new ChannelReceiver(new ChannelConfig());
        assertThrows(NullPointerException.class, () -> new StringMapper(presenter, 1).apply("a"));
    }
}
