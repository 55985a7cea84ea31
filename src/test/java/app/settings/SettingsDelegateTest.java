/*
 * Checks that the app component returns the instance's SettingsDelegate as its data source, and
 * that the delegate forwards lookups and the enabled flag to the wrapped DefaultPickupSource.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppInstance;
import app.injection.AppComponent;
import app.pickup.DefaultPickupSource;
import app.pickup.PickupSource;
import model.PickupInfo;
import module.AppModule;
import module.ComponentBuilder;

@RunWith(RobolectricTestRunner.class)
public class SettingsDelegateTest {
    final PickupInfo gate = new PickupInfo(30.04, 31.23);

    @Test
    public void appGraphDelegatePassesCallsThrough() {
        DefaultPickupSource source = new DefaultPickupSource();
        // The lookup below uses a new PickupInfo with equal coordinates, so it depends on the
        // key's value equality.
        source.pickups.put(gate, "Gate 4");
        AppInstance instance = new AppInstance(RuntimeEnvironment.getApplication());
        instance.settingsDelegate = new SettingsDelegate(source);
        AppComponent component = new AppComponent(new ComponentBuilder(), new AppModule(), instance);

        PickupSource delegate = (PickupSource) component.dataSource();
        assertSame(instance.settingsDelegate, delegate);
        assertEquals("Gate 4", delegate.find(new PickupInfo(30.04, 31.23)).blockingGet());
        delegate.setEnabled(false);
        // Disabling through the delegate changes the wrapped source's flag.
        assertFalse(source.enabled);
    }
}
