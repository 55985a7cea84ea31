package selection;

/** An item the user selected. */
public class SelectedItem {
}
