package pickup;

import java.util.ArrayList;

/** The details of a pickup selection; items may be null. */
public class SelectionDetails {
    public ArrayList items;
}
