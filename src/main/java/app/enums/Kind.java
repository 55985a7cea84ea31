package app.enums;

/**
 * The constants EnumValuesFunction lists. No first-commit file names a constant of its own.
 */
public enum Kind {
}
