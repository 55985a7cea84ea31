package observe;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Reads the result off a screen ScreenFactory opened, once it is done; kind picks the screen. */
public final class Extractor implements Function {
    public final int kind;

    public Extractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object screen) {
        switch (kind) {
            case 12:
                return Optional.ofNullable(((wallet.MethodScreen) screen).value);
            case 14:
                // The caller's handler turns the picked result into the value fetchFiltered gives.
                wallet.MapScreen mapScreen = (wallet.MapScreen) screen;
                return mapScreen.handler.handle(mapScreen.result);
            default:
                // Kind 22: the item picked on the home screen.
                return ((home.HomeScreen) screen).selection.selected;
        }
    }
}
