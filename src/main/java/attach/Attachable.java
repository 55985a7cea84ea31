package attach;

/**
 * Something overlays are attached to.
 */
public interface Attachable {
}
