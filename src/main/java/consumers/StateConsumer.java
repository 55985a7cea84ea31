package consumers;

import app.state.StateHolder;

import io.reactivex.rxjava3.functions.Consumer;

// The kind names the stream: 14 the document list, 15 the main state's pickup time.
public final class StateConsumer implements Consumer {
    public final StateHolder holder;
    public final int kind;

    public StateConsumer(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Both streams carry the holder's value as it is.
        holder.updateValue(value);
    }
}
