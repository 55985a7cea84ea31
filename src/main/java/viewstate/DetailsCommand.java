package viewstate;

/** What the pickup details screen shows. */
public enum DetailsCommand {
    SET_DEFAULT_DETAILS
}
