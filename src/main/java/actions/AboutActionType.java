/*
 * The one action the about screen sends, EXIT, carried by an AboutAction.
 */
package actions;

public enum AboutActionType {
    EXIT
}
