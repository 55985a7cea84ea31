package state;

import data.Repository;
import mvp.Session;
import resources.Resources;
import storage.Store;
import ui.ScreenModel;

/**
 * The app's state: its repository, store, session and resources. The screens are connected to it.
 */
public final class AppState implements ScreenModel {
    public final Repository repository;
    public final Store storage;
    public final Session session;
    public final Resources resources;

    public AppState(Repository repository, Store storage, Session session, Resources resources) {
        this.repository = repository;
        this.storage = storage;
        this.session = session;
        this.resources = resources;
    }
}
