package viewstate;

/** Whether a point's details are being worked on. */
public enum PointStatus {
    IDLE,
    WORKING
}
