package ui;

/** What every screen the factory builds is built with. */
public class Context extends di.ServiceLocator implements storage.Storage {
}
