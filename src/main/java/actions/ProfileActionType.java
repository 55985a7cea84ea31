package actions;

/** CLOSE closes the profile menu; ITEM_CLICK carries the clicked profile.ProfileItem. */
public enum ProfileActionType {
    CLOSE,
    ITEM_CLICK
}
