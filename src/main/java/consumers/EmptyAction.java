package consumers;

import io.reactivex.rxjava3.functions.Action;

/** Kind 7: a completion that needs nothing done (the pay flow's results arrive as payment updates). */
public final class EmptyAction implements Action {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
