package controllers;

/**
 * The controller of a screen's state.
 */
public interface StateController {
}
