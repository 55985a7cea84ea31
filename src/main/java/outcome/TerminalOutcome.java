package outcome;

/** An outcome after which nothing more happens. */
public class TerminalOutcome {
}
