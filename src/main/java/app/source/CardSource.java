package app.source;

/** The saved cards' source. */
public class CardSource {
}
