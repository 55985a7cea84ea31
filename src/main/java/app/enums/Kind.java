package app.enums;

/**
 * The constants EnumValuesFunction lists; the code names none of them.
 */
public enum Kind {
}
