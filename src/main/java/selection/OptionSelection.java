package selection;

/** A taxi option picked on the options screen, and whether it is selected. */
public class OptionSelection {
    public Object option;
    public boolean selected;
}
