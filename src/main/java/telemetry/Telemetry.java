package telemetry;

/**
 * The app's telemetry.
 */
public class Telemetry {
}
