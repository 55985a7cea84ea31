package eta;

/** What the arrival time view shows: progress, nothing, or a time. */
public enum EtaStatus {
    PROGRESS,
    EMPTY,
    TIME
}
