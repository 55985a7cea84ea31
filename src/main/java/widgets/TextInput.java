package widgets;

import android.widget.EditText;

/** A text input: its hint shows a value to type, its text can be replaced. */
public class TextInput {
    public final EditText view;

    public TextInput(EditText view) {
        this.view = view;
    }

    /** Shows the value as the hint; null clears it. */
    public void showValue(String value) {
        view.setHint(value);
    }

    /** Replaces the typed text, keeping the cursor at its end. */
    public void replaceText(String text) {
        view.setText(text);
        view.setSelection(text.length());
    }
}
