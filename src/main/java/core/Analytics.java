package core;

/**
 * The app's analytics instance.
 */
public class Analytics {
}
