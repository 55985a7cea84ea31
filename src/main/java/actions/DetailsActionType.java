package actions;

/** CLOSE closes the pickup details; SAVE carries the PickupDetails to store. */
public enum DetailsActionType {
    CLOSE,
    SAVE
}
