package controllers;

/**
 * The controller of a screen's filters.
 */
public interface FilterController {
}
