package consumers;

import java.util.function.Consumer;

/**
 * Hands a present value to a presenter. Kind 2: the phone number verified for the account edit
 * screen becomes its national number. Kind 9: the recipient chosen on the recipient screen.
 */
public final class PresenterConsumer implements Consumer {
    public final Object presenter;
    public final int kind;

    public PresenterConsumer(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2:
                ((app.account.AccountEditPresenter) presenter).nationalNumber = String.valueOf(value);
                return;
            default:
                ((recipient.RecipientPresenter) presenter).receiver = (String) value;
        }
    }
}
