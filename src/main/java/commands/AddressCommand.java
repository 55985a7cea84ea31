package commands;

/** What the address entry presenter tells its view. */
public enum AddressCommand {
    SET_ADDRESS_VALUE,
    SHOW_PROGRESS,
    SHOW_HINTS
}
