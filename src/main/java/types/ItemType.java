package types;

/**
 * The kind of a badge row, held by BaseItem.type.
 */
public enum ItemType {
    BADGE,
    BOLD,
    CUSTOM
}
