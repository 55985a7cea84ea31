package views;

import functional.Callback;

/**
 * A view showing progress, which can be given a listener.
 */
public interface ProgressView {

    void setListener(Callback callback);
}
