package pickup;

/** The pickup details' sources: the order's stops and the phone (an Optional of the number). */
public class DetailsInteractor {
    public final stops.StopStore stops;
    public final rx.RxValues phoneSubject;

    public DetailsInteractor(stops.StopStore stops, rx.RxValues phoneSubject) {
        this.stops = stops;
        this.phoneSubject = phoneSubject;
    }
}
