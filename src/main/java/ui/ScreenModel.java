package ui;

/**
 * The model a screen is connected to.
 */
public interface ScreenModel {
}
