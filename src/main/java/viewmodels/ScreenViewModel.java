package viewmodels;

import ui.ScreenModel;

/**
 * A screen's view model, handed to message routers as their connection.
 */
public interface ScreenViewModel extends ScreenModel {
}
