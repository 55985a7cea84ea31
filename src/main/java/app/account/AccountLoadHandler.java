/*
 * Consumes results for AccountEditPresenter, with the type fixed at construction selecting the
 * role. Type 0 takes a loaded PaymentAccount and copies its email and parsed phone into the
 * presenter. Type 1 reports a load error, type 2 marks a successful save and refreshes the view,
 * and type 3 shows the save error. Any other type handles the Optional from phone verification.
 */
package app.account;

import accountdata.PaymentAccount;

import accountui.AccountEditEvent;

import consumers.PresenterConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;
import java.util.Optional;

import phone.PhoneCode;

import phonenumber.PhoneNumber;

public final class AccountLoadHandler implements Consumer {

    public final AccountEditPresenter presenter;
    public final int type;

    public AccountLoadHandler(AccountEditPresenter accountEditPresenter, int i) {
        this.type = i;
        this.presenter = accountEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        PaymentAccount account;
        switch (this.type) {
            case 0:
                AccountEditPresenter accountEditPresenter = this.presenter;
                account = (PaymentAccount) obj;
                // The account is kept so that a later save can use its key as the lookup id.
                accountEditPresenter.account = account;
                PhoneNumber phoneNumber = accountEditPresenter.phoneCodes.parse(account.phone);
                String email = account.email;
                // Each field is sent only when it differs, which avoids redundant view updates;
                // email is set before the phone parts.
                if (!Objects.equals(accountEditPresenter.email, email)) {
                    accountEditPresenter.email = email;
                    accountEditPresenter.send(AccountEditEvent.SET_EMAIL, email);
                }
                PhoneCode phoneCode;
                // An unparseable phone falls back to the registry's default code and a null
                // national number.
                if (phoneNumber != null) {
                    phoneCode = phoneNumber.code;
                } else {
                    phoneCode = accountEditPresenter.phoneCodes.defaultCode();
                }
                if (accountEditPresenter.phoneCode != phoneCode) {
                    accountEditPresenter.phoneCode = phoneCode;
                    accountEditPresenter.send(AccountEditEvent.SET_PHONE_CODE, phoneCode);
                }
                String nationalNumber = phoneNumber != null ? phoneNumber.nationalNumber() : null;
                if (!Objects.equals(accountEditPresenter.nationalNumber, nationalNumber)) {
                    accountEditPresenter.nationalNumber = nationalNumber;
                    accountEditPresenter.send(AccountEditEvent.SET_NATIONAL_NUMBER, nationalNumber);
                }
                return;
            case 1:
                AccountEditPresenter accountEditPresenter2 = this.presenter;
                Throwable th = (Throwable) obj;
                accountEditPresenter2.getClass();
                // The cause is wrapped so that the report carries a message naming the failing
                // step.
                th = new IllegalStateException("Error getting Fawry account", th);
                accountEditPresenter2.log.report(th);
                return;

            case 2:
                AccountEditPresenter accountEditPresenter3 = this.presenter;
                account = (PaymentAccount) obj;
                // The flag is set before update(), so anything update() reads already reflects the
                // save.
                accountEditPresenter3.accountSaved = true;
                accountEditPresenter3.update();
                return;

            case 3:
                this.presenter.signal(AccountEditEvent.SHOW_ACCOUNT_EDIT_ERROR);
                return;

            default:
                AccountEditPresenter accountEditPresenter5 = this.presenter;

                Optional optional = (Optional) obj;
                accountEditPresenter5.getClass();
                // Only a present value is passed on, to PresenterConsumer type 2; an empty
                // Optional does nothing.
                optional.ifPresent(new PresenterConsumer(accountEditPresenter5, 2));
        }
    }
}
