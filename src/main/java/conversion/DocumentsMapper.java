package conversion;

/** An account's document as sent to the gateway: its digits only. */
public class DocumentsMapper {
    public String map(Object document) {
        return String.valueOf(document).replaceAll("[^0-9]", "");
    }
}
