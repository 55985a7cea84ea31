package accountactions;

/** An event of the account edit view: its AccountAction and the value it carries. */
public final class AccountActionEvent extends core.UiEvent {
    public AccountActionEvent(AccountAction type, Object payload) {
        super(type, payload);
    }
}
