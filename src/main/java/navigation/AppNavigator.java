package navigation;

import java.util.ArrayDeque;
import java.util.Deque;

/** The app graph's navigator: keeps the destinations it goes to, the last on top. */
public final class AppNavigator implements Navigator {
    public final Deque<Destination> destinations = new ArrayDeque<>();

    @Override
    public void navigate(Destination destination) {
        destinations.push(destination);
    }
}
