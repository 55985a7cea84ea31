package api;

import java.util.ArrayList;

/** Details the API gives for an address; entries may be null. */
public class AddressDetails {
    public ArrayList entries;
}
