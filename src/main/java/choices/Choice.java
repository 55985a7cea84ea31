package choices;

/** Options a filter screen offers. */
public interface Choice {
}
