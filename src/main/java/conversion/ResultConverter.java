package conversion;

/** Takes the gateway's answer to a payment account change, as ResultParser does. */
public class ResultConverter extends ResultParser {
}
