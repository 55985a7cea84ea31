package nav;

/** How a screen enters and leaves. */
public enum Transition {
    FADE,
    TO_BOTTOM,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
