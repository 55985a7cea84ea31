package app.injection;

/** The app graph as screens are handed it: the component their dependencies are read from. */
public interface Component {
}
