package profile;

/** The entries of the profile menu. */
public enum ProfileItem {
    USER_INFO,
    DOCUMENTS
}
