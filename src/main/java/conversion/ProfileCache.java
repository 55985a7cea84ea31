package conversion;

/** Takes the gateway's answer to a Pix update, as ResultParser does. */
public class ProfileCache extends ResultParser {
}
