package eta;

/** The arrival time view's state; time is set only for EtaStatus.TIME. */
public class EtaState {
    public final EtaStatus status;
    public final Long time;

    public EtaState(EtaStatus status, Long time) {
        this.status = status;
        this.time = time;
    }
}
