package image;

/** An icon the app can show. */
public interface Icon {
}
