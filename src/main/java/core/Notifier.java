package core;

import android.app.NotificationManager;

/**
 * Posts the app's notifications through the system notification manager.
 */
public final class Notifier {
    public final NotificationManager manager;

    public Notifier(NotificationManager manager) {
        this.manager = manager;
    }
}
