package address;

/** The address input a value belongs to. */
public enum AddressField {
    PICKUP,
    DESTINATION
}
