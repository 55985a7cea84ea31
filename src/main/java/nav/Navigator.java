package nav;

import java.util.ArrayDeque;
import java.util.Deque;

/** The app's screen stack: shows screens over the one that opens them and closes them. */
public class Navigator {
    public final Deque<Screen> stack = new ArrayDeque<>();
    // the host that starts each screen shown; none until one is set
    public java.util.function.Consumer<Screen> host;

    public void show(Object from, Screen screen) {
        screen.navigator = this;
        stack.push(screen);
        if (host != null) {
            host.accept(screen);
        }
    }

    public void close(Screen screen) {
        stack.remove(screen);
        screen.closed.onComplete();
    }
}
