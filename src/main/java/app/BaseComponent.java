package app;

/** The app-wide component that screen components are built on. */
public interface BaseComponent {
}
