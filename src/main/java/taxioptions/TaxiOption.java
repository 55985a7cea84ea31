package taxioptions;

/** A taxi option and whether it is selected. */
public class TaxiOption {
    public final Object option;
    public final boolean selected;

    public TaxiOption(Object option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }
}
