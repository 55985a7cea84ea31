package viewstate;

/** What the amount screen shows. */
public enum AmountCommand {
    SET_AMOUNT
}
