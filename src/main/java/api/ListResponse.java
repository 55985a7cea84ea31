package api;

import java.util.ArrayList;

/** An API answer holding a list; items may be null. */
public class ListResponse {
    public ArrayList items;
}
