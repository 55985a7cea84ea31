/*
 * Holds the app-wide services. The start code assigns the public fields directly, while each
 * private one is built lazily by its synchronized getter on first call and then reused. All the
 * getters lock on this instance, so concurrent first calls still create one object per field.
 * eventTracker() reads analytics at its first call, so analytics has to be set before then;
 * otherwise the tracker is built with null and kept that way.
 */
package app;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.concurrent.Executors;

import app.settings.SettingsDelegate;

import background.BackgroundTaskRunner;

import clipboard.Clipboard;

import config.Locale;

import core.Analytics;
import core.Dispatcher;
import core.EventTracker;
import core.Notifier;
import core.Resolver;

import logging.Logger;

import navigation.Navigator;

import network.Network;

import permissions.Permissions;

import persistence.Database;

import providers.Providers;

import remote.UserRepository;

import state.AppState;

/**
 * The app's instance values, which the app graph's providers read. The start sets the fields; the
 * values built from the Android context are made on first use and kept.
 */
public final class AppInstance extends core.AppCore {
    public final Context context;
    public AppState appState;
    public Providers graph;
    public Logger logger;
    public Navigator navigator;
    public Analytics analytics;
    public SettingsDelegate settingsDelegate;
    public Dispatcher dispatcher;
    public Network network;
    public Permissions permissions;
    public UserRepository userRepository;
    public Database database;

    private Notifier notifier;
    private Locale locale;
    private Clipboard clipboard;
    private BackgroundTaskRunner backgroundTaskRunner;
    private EventTracker eventTracker;
    private Resolver resolver;

    /**
     * Only the context is required up front; the lazy getters build their services from it when
     * first asked.
     */
    public AppInstance(Context context) {
        this.context = context;
    }

    public synchronized Notifier notifier() {
        if (notifier == null) {
            // getSystemService returns Object, so the result is cast to the service type the
            // wrapper takes.
            notifier = new Notifier((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        }
        return notifier;
    }

    public synchronized Locale locale() {
        if (locale == null) {
            // Uses the first entry of the configuration's locale list, the user's top preference.
            // The value is fixed at the first call and is not rebuilt if the configuration changes
            // later.
            locale = new Locale(context.getResources().getConfiguration().getLocales().get(0));
        }
        return locale;
    }

    public synchronized Clipboard clipboard() {
        if (clipboard == null) {
            clipboard = new Clipboard((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
        }
        return clipboard;
    }

    public synchronized BackgroundTaskRunner backgroundTaskRunner() {
        if (backgroundTaskRunner == null) {
            // A single-thread executor runs the background tasks one at a time, in the order they
            // were submitted.
            backgroundTaskRunner = new BackgroundTaskRunner(Executors.newSingleThreadExecutor());
        }
        return backgroundTaskRunner;
    }

    public synchronized EventTracker eventTracker() {
        if (eventTracker == null) {
            // The tracker captures whatever analytics holds right now, which is null if nothing
            // has assigned it yet.
            eventTracker = new EventTracker(analytics);
        }
        return eventTracker;
    }

    public synchronized Resolver resolver() {
        if (resolver == null) {
            resolver = new Resolver(context.getContentResolver());
        }
        return resolver;
    }
}
