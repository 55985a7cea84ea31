/*
 * Declares one accessor that returns an object's text label.
 */
package app.checks;

public interface Labeled {
    String getLabel();
}
