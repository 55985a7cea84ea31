/*
 * One Robolectric test checks how the application's dependency graph is wired into MainScreen. The
 * menu must hold the very instances the application owns, each listed provider must yield a value,
 * and the list must show the five menu rows in order. A second activity must get the same app
 * component and service, so the graph is shared across activities, not rebuilt for each one.
 */
package main;

import static org.junit.Assert.*;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.PassengerApplication;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Reads each child of the activity's list as a TextView, in child order; a child of any other
     * view type fails the cast.
     */
    public static List<String> rows(MainScreen screen) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < screen.list.getChildCount(); i++) {
            rows.add(((TextView) screen.list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void theAppBuildsItsGraphOnceAndTheMainScreenShowsTheMenu() {
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
        PassengerApplication app = (PassengerApplication) screen.getApplication();
        assertSame(app.backend, app.sessionComponent.module.backend);
        assertSame(app.paymentMethodService, screen.menu.paymentMethodService);
        assertSame(app.appComponent.pricingRepository(), screen.menu.pricingRepository);
        assertSame(app.sessionComponent.session(), screen.menu.screenFactory);
        assertEquals("Passenger", screen.appInfo.name);
        app.injection.AppComponent graph = app.appComponent;
        // Each provider is asked for a value, so a binding that cannot be built fails the test
        // here.
        for (inject.ValueProvider binding : Arrays.asList(graph.navigationHandlerProvider, graph.networkProvider,
                graph.userRepositoryProvider, graph.featureFlagsProvider, graph.clockProvider, graph.telemetryProvider)) {
            assertNotNull(binding.get());
        }
        assertEquals(Arrays.asList("PROFILE", "TRIPS", "TRANSACTIONS", "SETTINGS", "BECOME_DRIVER"), rows(screen));

        MainScreen second = Robolectric.buildActivity(MainScreen.class).setup().get();
        assertSame(app.appComponent, second.screenComponent.appComponent);
        assertSame(app.paymentMethodService, second.menu.paymentMethodService);
    }
}
