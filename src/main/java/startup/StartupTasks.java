package startup;

import logging.LogCategory;

/** The tasks run while the app starts. */
public final class StartupTasks {
    public static final LogCategory LOG = new LogCategory("Startup");

    private StartupTasks() {
    }
}
