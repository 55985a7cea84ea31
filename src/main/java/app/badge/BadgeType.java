/*
 * View-type keys returned by getViewType of the three item classes.
 */
package app.badge;

public enum BadgeType {
    STYLED,
    PROFILE,
    BADGE
}
