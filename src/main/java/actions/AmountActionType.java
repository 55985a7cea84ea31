package actions;

/** CLOSE closes the amount screen; SUBMIT carries the Double amount. */
public enum AmountActionType {
    CLOSE,
    SUBMIT
}
