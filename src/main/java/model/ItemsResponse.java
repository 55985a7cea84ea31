package model;

import java.util.List;

/** A server answer listing items; items may be null. */
public class ItemsResponse {
    public List items;
}
