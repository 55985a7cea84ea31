/*
 * Robolectric tests of AccountEditPresenter that drive it through AccountActionEvents and read
 * what its renderer showed. Each test opens the presenter on a real MainScreen, optionally seeding
 * the account repository first, then sends actions and checks the shown map, the saved account,
 * the presenter's fields and the log. The helpers must run in order: open before on or error,
 * since both use the presenter and shown that open sets.
 */
package app.account;

import static accountactions.AccountAction.*;
import static accountui.AccountEditEvent.*;
import static accountui.AccountError.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import accountactions.AccountAction;
import accountactions.AccountActionEvent;
import accountdata.PaymentAccount;
import app.PassengerApplication;
import app.model.CardInfo;
import main.MainScreen;
import model.AccountId;
import phonenumber.CountryPhoneCode;
import verification.PhoneVerifier;

@RunWith(RobolectricTestRunner.class)
public class AccountEditPresenterTest {
    final MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
    final PassengerApplication app = (PassengerApplication) screen.getApplication();
    /**
     * The repository key the seeded account is stored under; key below is the account's own key,
     * which the gateway is given in the first test.
     */
    final AccountId id = new AccountId();
    final AccountId key = new AccountId();
    AccountEditPresenter presenter;
    /**
     * The renderer's map of what it last showed, keyed by command.
     */
    Map<Object, Object> shown;

    /**
     * Seeds an account only when phone is non-null, so open with a null phone leaves the
     * repository unchanged for that id. Showing the presenter through the session is what makes it
     * load and render.
     */
    void open(AccountId accountId, String phone, String email) {
        if (phone != null) {
            PaymentAccount account = new PaymentAccount();
            account.key = key;
            account.phone = phone;
            account.email = email;
            app.accountModule.accountRepository().accounts.put(id, account);
        }
        presenter = new AccountEditPresenter(screen.locator, accountId);
        app.sessionComponent.session().show(null, () -> presenter);
        shown = presenter.renderer.shown;
    }

    void on(AccountAction action, Object payload) {
        presenter.handleEvent(new AccountActionEvent(action, payload));
    }

    /**
     * Removes the error entry after reading it, so each call sees only the error that this action
     * produced, or null if none.
     */
    Object error(AccountAction action, Object payload) {
        on(action, payload);
        return shown.remove(SHOW_ACCOUNT_INFO_ERROR);
    }

    @Test
    public void loadsAndSavesTheTrimmedEmailAndFormattedPhone() {
        app.gateway.addAccount(key, "k");
        app.gateway.accounts.get(key).card = new CardInfo();
        // The formatted phone "+20 (100) 123-4567" yields region EG and the digits 1001234567 as
        // the national number.
        open(id, "+20 (100) 123-4567", "old@mail.com");
        assertEquals("EG", ((CountryPhoneCode) shown.get(SET_PHONE_CODE)).regionCode);
        assertEquals("1001234567", shown.get(SET_NATIONAL_NUMBER));
        assertEquals("old@mail.com", shown.get(SET_EMAIL));
        List<Object> progress = new ArrayList<>();
        // From here each render records the progress value it showed and removes it, so a render
        // without progress records null.
        presenter.renderer.onRender = () -> progress.add(shown.remove(SHOW_PROGRESS));
        on(EMAIL_CHANGED, " new@mail.com ");
        on(SAVE, null);
        PaymentAccount saved = app.accountModule.accountRepository().accounts.get(id);
        assertEquals("new@mail.com", saved.email);
        // The stored phone is rebuilt as "+20 " plus the national number, and the email is saved
        // with its spaces trimmed.
        assertEquals("+20 1001234567", saved.phone);
        assertTrue(presenter.accountSaved);
        // Progress is shown when the save starts, a render follows with no progress entry, and
        // progress is hidden at the end.
        assertEquals("[true, null, false]", progress.toString());
    }

    @Test
    public void loadSendsChangedFieldsFallsBackToTheUserAndLogsFailures() {
        // A phone of "12" gives no known region, so the code falls back to US and neither national
        // number nor email is shown.
        open(id, "12", null);
        assertEquals("US", ((CountryPhoneCode) shown.get(SET_PHONE_CODE)).regionCode);
        assertFalse(shown.containsKey(SET_NATIONAL_NUMBER));
        assertFalse(shown.containsKey(SET_EMAIL));
        screen.user.phoneNumber = "+254 712 345678";
        // The new id has no stored account, so the phone code and national number come from the
        // signed-in user's number.
        open(new AccountId(), null, null);
        assertEquals("KE", ((CountryPhoneCode) presenter.phoneCode).regionCode);
        assertEquals("712345678", shown.get(SET_NATIONAL_NUMBER));
        // A null account id makes loading fail, and the first log entry under the presenter's tag
        // carries the exception.
        open(null, null, null);
        assertEquals("Error getting Fawry account",
                ShadowLog.getLogsForTag("AccountEditPresenter").get(0).throwable.getMessage());
    }

    @Test
    public void focusOutShowsRequiredOrInvalidEmail() {
        open(id, "+20 1001234567", null);
        on(PHONE_NUMBER_CHANGED, "");
        // Gaining focus shows no error; only losing focus validates.
        assertNull(error(PHONE_NUMBER_FOCUS_CHANGED, true));
        assertEquals(REQUIRED_PHONE_NUMBER, error(PHONE_NUMBER_FOCUS_CHANGED, false));
        on(PHONE_NUMBER_CHANGED, "12");
        // Losing focus with the short "12" gives no error, while saving with it does, as the next
        // test shows.
        assertNull(error(PHONE_NUMBER_FOCUS_CHANGED, false));
        assertEquals(REQUIRED_EMAIL, error(EMAIL_FOCUS_CHANGED, false));
        on(EMAIL_CHANGED, "a@b");
        assertEquals(INVALID_EMAIL, error(EMAIL_FOCUS_CHANGED, false));
    }

    @Test
    public void saveChecksThePhoneBeforeTheEmail() {
        open(id, "+20 1001234567", null);
        on(PHONE_NUMBER_CHANGED, "12");
        assertEquals(INVALID_PHONE_NUMBER, error(SAVE, null));
        on(PHONE_NUMBER_CHANGED, null);
        assertEquals(REQUIRED_PHONE_NUMBER, error(SAVE, null));
        on(PHONE_NUMBER_CHANGED, "1001234567");
        // An email of only spaces counts as missing.
        on(EMAIL_CHANGED, "  ");
        assertEquals(REQUIRED_EMAIL, error(SAVE, null));
        // Failed validation never starts progress and leaves the stored email null.
        assertFalse(shown.containsKey(SHOW_PROGRESS));
        assertNull(app.accountModule.accountRepository().accounts.get(id).email);
    }

    @Test
    public void aSaveErrorShowsTheEditErrorAndHidesProgress() {
        // Unlike the first test, no gateway account is added for this account before saving.
        open(id, "+20 1001234567", "a@b.co");
        on(SAVE, null);
        assertTrue(shown.containsKey(SHOW_ACCOUNT_EDIT_ERROR));
        assertEquals(false, shown.get(SHOW_PROGRESS));
        assertFalse(presenter.accountSaved);
    }

    @Test
    public void verifyPhoneHandsTheVerifiedNumberOn() {
        open(id, "+20 1001234567", null);
        on(VERIFY_PHONE, null);
        // The verification screen is asked for with the region taken from the account's phone.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("EG", request.getStringExtra("region"));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PhoneVerifier.EXTRA_NATIONAL_NUMBER, "1112223333"));
        assertEquals("1112223333", presenter.nationalNumber);
        on(VERIFY_PHONE, null);
        // A cancelled result with no data gives an empty number, so the number verified before is
        // kept.
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("1112223333", presenter.nationalNumber);
    }
}
