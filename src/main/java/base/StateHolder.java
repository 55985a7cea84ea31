package base;

/** Something that is in one state at a time. */
public interface StateHolder {
    Object currentState();
}
