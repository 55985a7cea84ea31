package accountui;

/**
 * The code screen's action: copy the shown code, or ask for a new one once it has expired.
 */
public enum CodeActionType {
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}
