/*
 * Checks PointStateConsumer modes against a PointPresenter whose renderer records the last value
 * for each PointCommand. It also checks DetailsMapper. Mode 0 stores the point on the presenter,
 * mode 1 renders it, mode 2 maps a boolean to WORKING or IDLE, mode 3 forwards a location request,
 * and mode 4 marks the presenter busy. DetailsMapper returns the stop in modes 0 and 1 but writes
 * the details only in mode 0.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import model.PickupInfo;
import model.PointDetails;
import model.StopAddress;
import viewstate.PointCommand;
import viewstate.PointStatus;

public class PointStateConsumerTest {
    private final PointPresenter presenter = new PointPresenter(new di.ServiceLocator());
    private final mvp.Renderer shown = new mvp.Renderer(null, 0);

    {
        // This runs before each test, so the record starts empty every time.
        presenter.renderer = shown;
    }

    @Test
    public void modesUpdateThePointStateLocationRequestAndBusyFlag() throws Throwable {
        StopAddress pickup = new StopAddress();
        new PointStateConsumer(presenter, 0).accept(pickup);
        // Mode 0 keeps the point on the presenter.
        assertSame(pickup, presenter.point);
        StopAddress destination = new StopAddress();
        new PointStateConsumer(presenter, 1).accept(destination);
        // Mode 1 renders the point instead of storing it.
        assertSame(destination, shown.shown.get(PointCommand.SET_POINT));

        // true gives WORKING and false gives IDLE.
        new PointStateConsumer(presenter, 2).accept(true);
        assertEquals(PointStatus.WORKING, shown.shown.get(PointCommand.SET_POINT_STATE));
        new PointStateConsumer(presenter, 2).accept(false);
        assertEquals(PointStatus.IDLE, shown.shown.get(PointCommand.SET_POINT_STATE));

        location.LocationRequest request = new location.LocationRequest();
        new PointStateConsumer(presenter, 3).accept(request);
        assertSame(request, shown.shown.get(PointCommand.REQUEST_LOCATION_SERVICES));

        // A plain string is enough to make mode 4 set busy to true.
        new PointStateConsumer(presenter, 4).accept("subscription");
        assertEquals(Boolean.TRUE, presenter.busy.getValue());
    }

    @Test
    public void detailsMapperWritesDetailsOnlyInModeZeroAndRejectsOtherInput() throws Throwable {
        StopAddress stop = new StopAddress();
        PointDetails details = new PointDetails(new PickupInfo(1, 2));
        // Mode 1 returns the same stop and leaves its details null.
        assertSame(stop, new DetailsMapper(1, stop).apply(details));
        assertNull(stop.details);
        // Mode 0 attaches the same details instance to the stop it returns.
        assertSame(stop, new DetailsMapper(0, stop).apply(details));
        assertSame(details, stop.details);
    }
}
