package entity;

/** A place found for a search. */
public class Place extends model.Place {
}
