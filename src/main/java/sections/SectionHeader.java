package sections;

/** A section header of a list; kind is the section's ordinal plus one, 0 for none. */
public class SectionHeader implements binding.Item {
    public final int kind;

    public SectionHeader(int kind) {
        this.kind = kind;
    }
}
