/*
 * Runs one of two cleanup steps for AccountEditPresenter, chosen by the type given at
 * construction. Type 0 is the completion callback of the account load in onStart. It fills the
 * form from the host's UserInfo instead: the stored phone is split into code and national number,
 * and the email is cleared. Any other type sends SHOW_PROGRESS false, which closes the save chain.
 */
package app.account;

import accountui.AccountEditEvent;

import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;

import model.UserInfo;

import phone.PhoneCode;

import phonenumber.PhoneNumber;

import userhost.UserHost;

public final class AccountClearAction implements Action {

    public final AccountEditPresenter presenter;
    public final int type;

    public AccountClearAction(AccountEditPresenter accountEditPresenter, int i) {
        this.type = i;
        this.presenter = accountEditPresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AccountEditPresenter accountEditPresenter = this.presenter;
                UserInfo user = ((UserHost) accountEditPresenter.view()).user;
                PhoneNumber phoneNumber = accountEditPresenter.phoneCodes.parse(user.phoneNumber);
                // If the stored phone can't be parsed, the registry's default code is shown and
                // the national number becomes null.
                PhoneCode phoneCode = phoneNumber != null ? phoneNumber.code : accountEditPresenter.phoneCodes.defaultCode();
                // Each field is compared first, so an event reaches the view only when its value
                // changes; the phone code is compared by reference.
                if (accountEditPresenter.phoneCode != phoneCode) {
                    accountEditPresenter.phoneCode = phoneCode;
                    accountEditPresenter.send(AccountEditEvent.SET_PHONE_CODE, phoneCode);
                }
                String nationalNumber = phoneNumber != null ? phoneNumber.nationalNumber() : null;
                if (!Objects.equals(accountEditPresenter.nationalNumber, nationalNumber)) {
                    accountEditPresenter.nationalNumber = nationalNumber;
                    accountEditPresenter.send(AccountEditEvent.SET_NATIONAL_NUMBER, nationalNumber);
                }
                // Email is always reset to null here, so SET_EMAIL is sent only if the presenter
                // still held an email.
                String email = null;
                if (!Objects.equals(accountEditPresenter.email, email)) {
                    accountEditPresenter.email = email;
                    accountEditPresenter.send(AccountEditEvent.SET_EMAIL, email);
                    return;
                }
                return;
            default:
                this.presenter.send(AccountEditEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
        }
    }
}
