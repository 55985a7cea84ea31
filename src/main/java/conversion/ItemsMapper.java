package conversion;

/** An account's item as shown: its text without surrounding blanks. */
public class ItemsMapper {
    public String map(Object item) {
        return String.valueOf(item).trim();
    }
}
