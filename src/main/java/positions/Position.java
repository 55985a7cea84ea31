package positions;

import accountui.PositionEvent;

import java.util.function.BiConsumer;

/**
 * Presenter of the position screen: sends its view what to show, and keeps the result the screen
 * gives back (ResultMapper kind 22 reads it).
 */
public class Position {
    public final BiConsumer<PositionEvent, Object> view;
    public Object result;

    public Position(BiConsumer<PositionEvent, Object> view) {
        this.view = view;
    }

    public void send(PositionEvent event, Object value) {
        view.accept(event, value);
    }
}
