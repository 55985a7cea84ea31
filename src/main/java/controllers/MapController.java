package controllers;

/**
 * The controller of a screen's map.
 */
public interface MapController {
}
