/*
 * The kinds of progress a ProgressState names; SHOW_PROGRESS is the one constant.
 */
package ui;

public enum ProgressType {
    SHOW_PROGRESS
}
