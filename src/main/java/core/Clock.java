package core;

/**
 * The clock the app graph hands out.
 */
public class Clock {
}
