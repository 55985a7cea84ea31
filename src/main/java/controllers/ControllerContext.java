package controllers;

/**
 * The context a screen controller is made in.
 */
public interface ControllerContext {
}
