package addresses;

import logging.Logger;

/** Looks up the address of a route item; a failed lookup is logged and gives no address. */
public class AddressLookup {
    public final Logger log = Logger.forClass(AddressLookup.class);
}
