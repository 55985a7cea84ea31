package layout;

/** The layout of a trip's pickup: its stops and phone, as the pickup details screen edits them. */
public class Layout extends pickup.DetailsInteractor {
    public Layout(stops.StopStore stops, rx.RxValues phoneSubject) {
        super(stops, phoneSubject);
    }
}
