package app.channel;

/** Is handed each value a receiver passes on. */
public interface ValueListener {
    void onValue(String value);
}
