/*
 * Drives the screen that edits an account's phone number and email. onStart loads the account and
 * hands the outcome to AccountLoadHandler and AccountClearAction, which copy values into
 * phoneCode, nationalNumber and email and push matching events to the view. handleEvent receives
 * user actions: text changes only store those fields, focus changes validate one field, and save
 * validates both before chaining an account lookup and update. The callbacks of that chain hide
 * progress and report success or failure. The fields are shared state that the helper classes read
 * and write directly, so they must stay in step with what the view shows.
 */
package app.account;

import accountactions.AccountAction;
import accountactions.AccountActionEvent;

import accountdata.PaymentAccount;

import accounts.Repository;

import accountstate.AccountStateHandler;

import accountui.AccountEditEvent;
import accountui.AccountError;

import app.injection.AppComponent;

import app.payment.AccountLookup;
import app.payment.AccountRepository;
import app.payment.AccountUpdate;

import app.payments.SessionComponent;

import checks.NullChecks;

import di.AccountModule;

import forms.EmailValidator;
import forms.IndexedFactory;

import hosts.ComponentHost;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import java.util.Collections;
import java.util.Optional;

import logging.Logger;

import model.AccountId;

import mvi.StateHandler;
import mvi.StateStore;
import core.UiEvent;

import mvp.BasePresenter;

import di.ServiceLocator;

import phone.PhoneCode;
import phone.PhoneCodeRegistry;

import phonenumber.CountryPhoneCode;
import phonenumber.PhoneNumber;

import rx.SingleFinally;

import sync.ConfigSource;

import text.StringUtils;

import util.ResultHolder;

import verification.PhoneVerifier;

public final class AccountEditPresenter extends BasePresenter {

    public final Logger log = Logger.getLogger(AccountEditPresenter.class);
    public final AccountRepository repository;
    public final PhoneVerifier verifier;
    public final PhoneCodeRegistry phoneCodes;
    public final Repository accountLoader;
    public final AccountId accountId;

    public PaymentAccount account;
    public PhoneCode phoneCode;
    public String nationalNumber;
    public String email;
    public boolean accountSaved;
    public Object selection; // the entry picked on this screen, null when none (ResultMapper kind 26 reads it)

    /**
     * The view must already be a ComponentHost carrying an AccountModule when the presenter is
     * built, since every dependency is pulled from it here; a missing phone-code registry fails in
     * requireProvided.
     */
    public AccountEditPresenter(ServiceLocator screenArgs, AccountId accountId) {
        super(screenArgs);
        AccountModule module = ((ComponentHost) this.view()).accountModule;
        this.repository = module.accountRepository();
        this.verifier = ((SessionComponent) module.sessionComponent).verifier();
        PhoneCodeRegistry registry = ((AppComponent) module.appComponent).phoneCodeRegistry();
        NullChecks.requireProvided(registry);
        this.phoneCodes = registry;
        this.accountLoader = module.accountLoader();
        this.accountId = accountId;
        this.stateFactory = new IndexedFactory(16);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.signal(AccountEditEvent.SET_TITLE);
        ConfigSource configSource = (ConfigSource) this.accountLoader.delegate;
        // There are three callbacks: AccountLoadHandler 0 fills the form from a loaded account,
        // AccountLoadHandler 1 reports a load error, and AccountClearAction 0 fills the form from
        // the host user when the load finishes with no value. Adding the disposable to disposables
        // ties it to the presenter's lifetime.
        this.disposables.addAll(configSource.load(this.accountId).subscribe(new AccountLoadHandler(this, 0), new AccountLoadHandler(this, 1), new AccountClearAction(this, 0)));
        // Requests a refresh of this one account alongside the load; its outcome isn't observed
        // here.
        this.disposables.addAll(this.repository.refresh(Collections.singletonList(this.accountId)).subscribe());
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        UiEvent event = (AccountActionEvent) uiEvent;
        // Actions are told apart by the ordinal of the AccountAction in the event type; ordinals
        // above 6 fall to default and are ignored.
        int ordinal = ((AccountAction) event.type).ordinal();
        // These are the defaults for the validation branches: phone focus keeps
        // REQUIRED_PHONE_NUMBER, email focus swaps in REQUIRED_EMAIL, and save reads these
        // defaults unchanged.
        AccountError invalidError = AccountError.INVALID_EMAIL;
        AccountError requiredEmail = AccountError.REQUIRED_EMAIL;
        AccountError requiredError = AccountError.REQUIRED_PHONE_NUMBER;
        CompositeDisposable disposables = this.disposables;
        Object payload = event.payload;
        boolean focused;
        boolean empty;
        boolean valid;
        switch (ordinal) {
            case 0:
                this.update();
                return;
            case 1:
                // Starts phone verification for the region of the current code, which must be a
                // CountryPhoneCode; the Optional result goes to AccountLoadHandler 4.
                disposables.addAll(this.verifier.verify(this, ((CountryPhoneCode) this.phoneCode).regionCode, this.activity()).subscribe(new AccountLoadHandler(this, 4)));
                return;
            case 2:
                // Typing only stores the value; validation waits for a focus change or save.
                this.nationalNumber = (String) payload;
                return;
            case 3:
                focused = (Boolean) payload;
                empty = StringUtils.isEmpty(this.nationalNumber);
                // A null invalid error makes showValidationError check the phone only for
                // emptiness on focus changes.
                invalidError = null;
                valid = true;
                break;
            case 4:
                this.email = (String) payload;
                return;
            case 5:
                focused = (Boolean) payload;
                empty = StringUtils.isEmpty(this.email);
                valid = EmailValidator.isValid(this.email);
                requiredError = requiredEmail;
                break;
            case 6: {
                // The email is trimmed before validation, so surrounding spaces neither fail the
                // check nor get saved.
                this.email = StringUtils.trim(this.email);
                PhoneNumber phoneNumber = this.phoneCodes.build(this.phoneCode, this.nationalNumber);
                String email = this.email;
                // The phone is checked first and || short-circuits, so at most one error is shown
                // per save. For example, an empty number sends REQUIRED_PHONE_NUMBER and the email
                // is not checked. A number that builds to null or to a blank formatted string
                // gives INVALID_PHONE_NUMBER.
                if (this.showValidationError(false, StringUtils.isEmpty(this.nationalNumber),
                        phoneNumber != null && StringUtils.hasText(phoneNumber.formatted()), requiredError, AccountError.INVALID_PHONE_NUMBER)
                        || this.showValidationError(false, StringUtils.isEmpty(email),
                        EmailValidator.isValid(email), requiredEmail, invalidError)) {
                    return;
                }
                this.send(AccountEditEvent.SHOW_PROGRESS, Boolean.TRUE);
                Disposable[] pending = new Disposable[1];
                AccountRepository accountRepository = this.repository;
                // phoneNumber is non-null here, because a null value would have failed the phone
                // check above and returned.
                String phone = phoneNumber.formatted();
                String newEmail = this.email;
                ResultHolder holder = this.account;
                // The lookup id comes from the loaded account. If nothing was loaded it is null,
                // the Maybe is empty and toSingle signals NoSuchElementException, which ends in
                // AccountLoadHandler 3 and the edit error.
                AccountId id = holder != null ? (AccountId) holder.key : null;
                accountRepository.getClass();
                Single single = Maybe.fromOptional(Optional.ofNullable(id)).toSingle();
                AccountLookup lookup = new AccountLookup(accountRepository, 1);
                single.getClass();
                SingleFlatMap lookedUp = new SingleFlatMap<>(single, lookup);
                AccountUpdate accountUpdate = new AccountUpdate(accountRepository, this.accountId, newEmail, phone, 0);
                // The lookup by id runs first, then the update with this screen's accountId, the
                // trimmed email and the formatted phone.
                SingleFlatMap updated = new SingleFlatMap<>(lookedUp, accountUpdate);
                AccountClearAction hideProgress = new AccountClearAction(this, 1);
                // AccountClearAction 1 is attached as the closing step, to hide the progress shown
                // above; success goes to AccountLoadHandler 2 and errors to AccountLoadHandler 3.
                pending[0] = new SingleFinally(updated, hideProgress).subscribe(new AccountLoadHandler(this, 2), new AccountLoadHandler(this, 3));
                disposables.addAll(pending);
                return;
            }
            default:
                return;
        }
        // Reached only from the focus branches 3 and 5: a true payload skips validation, so errors
        // appear only when the payload is false.
        this.showValidationError(focused, empty, valid, requiredError, invalidError);
    }

    /**
     * Returns true when an error was sent. The skip flag is checked first, then emptiness sends
     * emptyError, then invalidError is sent only if it is non-null and valid is false. For
     * example, skip false, empty false, valid false with INVALID_EMAIL sends INVALID_EMAIL and
     * returns true.
     */
    public final boolean showValidationError(boolean skip, boolean empty, boolean valid, AccountError emptyError, AccountError invalidError) {
        if (skip) {
            return false;
        }

        AccountEditEvent event = AccountEditEvent.SHOW_ACCOUNT_INFO_ERROR;
        if (empty) {
            this.send(event, emptyError);
            return true;
        }

        if (invalidError == null || valid) {
            return false;
        }

        this.send(event, invalidError);
        return true;
    }

    @Override
    public final StateHandler createStateHandler(StateStore store) {
        return new AccountStateHandler(store, 2);
    }
}
