/*
 * Tests the payment account update steps against the application's in-process gateway. Each
 * context registers two accounts with the gateway, loads the requested ids through the account
 * resolver into an AccountStore, and pairs that store with an Encryptor and the gateway provider.
 * The steps are functions chained with flatMap after an earlier result code. They go on only after
 * OK, send detail fields encrypted under the account's key, and turn refusals and failures into
 * errors whose messages the tests read back. decrypt undoes the encryption with AES-GCM.
 */
package app.payment;

import static org.junit.Assert.*;

import android.util.Log;

import app.PassengerApplication;
import app.crypto.Encryptor;
import app.model.PaymentAccountInfo;
import app.model.PaymentMethod;
import app.model.ResultCode;
import app.records.AccountStore;

import io.reactivex.rxjava3.core.Single;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import model.AccountId;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import paymentgateway.PaymentGatewayServer;

@RunWith(RobolectricTestRunner.class)
public class AccountUpdatesTest {
    /**
     * A 16-byte array encoded in Base64 gives an AES-128 key. It is registered for account, so
     * decrypt can read anything sent for that account.
     */
    public static final String KEY = Base64.getEncoder().encodeToString(new byte[16]);
    private final PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
    private final AccountId old = new AccountId();
    private final AccountId account = new AccountId();
    /**
     * This initializer depends on old and account being declared above it, since context()
     * registers both with the gateway.
     */
    private final PaymentContext context = context(account);

    private PaymentContext context(AccountId... ids) {
        app.gateway.addAccount(old, "old key");
        app.gateway.addAccount(account, KEY);
        AccountStore store = (AccountStore) app.paymentMethodService.accountResolver.fetchAccounts(Arrays.asList(ids)).blockingGet();
        return new PaymentContext(store, new Encryptor(), app.gatewayProvider);
    }

    /**
     * The sealed bytes are a 12-byte nonce followed by ciphertext that ends in a 128-bit tag. A
     * 40-byte input leaves 28 bytes after the nonce, and removing the 16-byte tag gives 12 bytes
     * of plaintext. doFinal checks the tag, so data sealed under another key throws instead of
     * returning text.
     */
    public static String decrypt(String sealed) throws Exception {
        byte[] bytes = Base64.getDecoder().decode(sealed);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(KEY), "AES"), new GCMParameterSpec(128, bytes, 0, 12));
        return new String(cipher.doFinal(bytes, 12, bytes.length - 12), StandardCharsets.UTF_8);
    }

    /**
     * Errors become their message, so one assertEquals can compare either a result code or an
     * error text.
     */
    private static Object run(Single single) {
        return single.onErrorReturn(e -> ((Throwable) e).getMessage()).blockingGet();
    }

    private JSONObject details() throws Exception {
        PaymentGatewayServer.Account stored = app.gateway.accounts.get(account);
        // Reading the details also checks that the stored secret decrypts under KEY to 44
        // characters.
        assertEquals(44, decrypt(stored.encryptedSecret).length());
        return new JSONObject(stored.details);
    }

    @Test
    public void mobileAccountsAreRewrittenEncryptedAfterThePreviousOneIsDeleted() throws Exception {
        for (PaymentMethod method : Arrays.asList(PaymentMethod.BY_MTN, PaymentMethod.BY_MPESA)) {
            // Mode 0 deletes old at the gateway and emits a result that the update then receives
            // through flatMap.
            Single deleted = (Single) new OptionalAccountMapper(context, 0).apply(Optional.of(old));
            AccountDeleter update = new AccountDeleter(context, account, method, "+254700", "ID", "a@b.c", "Ann");
            assertEquals(ResultCode.OK, deleted.flatMap(update).blockingGet());
            JSONObject details = details();
            assertEquals("+254700", decrypt(details.getString("phoneNumber")));
            assertEquals("ID", decrypt(details.getString("documentType")));
            assertEquals("a@b.c", decrypt(details.getString("email")));
            assertEquals("Ann", decrypt(details.getString("holderName")));
            // old is registered again so the second method's deletion finds it, which leaves old
            // in the deleted list twice.
            app.gateway.addAccount(old, "old key");
        }
        assertEquals(Arrays.asList(old, old), app.gateway.deleted);
    }

    @Test
    public void cardAndPixAccountsSendEncryptedFields() throws Exception {
        // The constructor without a PaymentMethod writes card fields: "+1" goes to PHONE_NUMBER,
        // "PASSPORT" to DNI_TYPE and "X123" to DNI.
        AccountDeleter card = new AccountDeleter(context, account, "+1", "PASSPORT", "a@b.c", "Ann", "X123");
        assertEquals(ResultCode.OK, run(Single.just(ResultCode.OK).flatMap(card)));
        JSONObject details = details();
        assertEquals("X123", decrypt(details.getString("DNI")));
        assertEquals("PASSPORT", decrypt(details.getString("DNI_TYPE")));
        assertEquals("+1", decrypt(details.getString("PHONE_NUMBER")));

        // The pix action writes "+55" to pixKey and "CPF" to document.
        PaymentAccountAction pix = new PaymentAccountAction(context, account, "+55", "CPF", 0);
        assertEquals(ResultCode.OK, run(Single.just(ResultCode.OK).flatMap(pix)));
        details = details();
        assertEquals("+55", decrypt(details.getString("pixKey")));
        assertEquals("CPF", decrypt(details.getString("document")));
    }

    @Test
    public void onlyAnOkResultGoesOn() {
        // With mode 1, an empty Optional yields OK and an unknown id yields NOT_FOUND, and neither
        // deletes anything at the gateway.
        OptionalAccountMapper delete = new OptionalAccountMapper(context, 1);
        assertEquals(ResultCode.OK, run((Single) delete.apply(Optional.empty())));
        assertEquals(ResultCode.NOT_FOUND, run((Single) delete.apply(Optional.of(new AccountId()))));
        assertTrue(app.gateway.deleted.isEmpty());

        String refused = "Can't delete previous payment account with NOT_FOUND result";
        Single notFound = Single.just(ResultCode.NOT_FOUND);
        // Every step kind refuses a NOT_FOUND input with the same message, which names the result
        // code it got.
        assertEquals(refused, run(notFound.flatMap(new AccountDeleter(context, account, PaymentMethod.BY_MTN, "+1", null, null, null))));
        assertEquals(refused, run(notFound.flatMap(new AccountDeleter(context, account, "+1", null, null, null, null))));
        assertEquals(refused, run(notFound.flatMap(new PaymentAccountAction(context, account, "+55", "CPF", 0))));

        // the gateway no longer has the account
        app.gateway.accounts.remove(account);
        // Once the gateway has lost the account, steps that get OK report the update itself as
        // failed with NOT_FOUND.
        assertEquals("Payment account update failed with NOT_FOUND result",
                run(Single.just(ResultCode.OK).flatMap(new AccountDeleter(context, account, PaymentMethod.BY_MPESA, "+1", null, null, null))));
        assertEquals("Payment account update failed with NOT_FOUND result",
                run(Single.just(ResultCode.OK).flatMap(new PaymentAccountAction(context, account, "+55", "CPF", 0))));
    }

    @Test
    public void accountsWithoutAKeyAreLeftOutAndLoadErrorsLogged() {
        AccountId unknown = new AccountId();
        PaymentContext keyless = context(unknown, account);
        // The unknown id has no key at the gateway, so only account reaches the store.
        assertEquals(1, keyless.accountStore.accounts.size());
        assertEquals(KEY, ((PaymentAccountInfo) keyless.accountStore.accounts.get(account)).encryptionKey);
        try {
            // old is not in the keyless store, so applying the step throws, and the gateway shows
            // no details were written for old.
            new AccountDeleter(keyless, old, PaymentMethod.BY_MTN, "+1", null, null, null).apply(ResultCode.OK);
            fail();
        } catch (NullPointerException expected) {
            assertNull(app.gateway.accounts.get(old).details);
        }
        assertNull(app.paymentMethodService.accountResolver.fetchAccounts(Arrays.asList(unknown)).blockingGet());

        // The log is cleared first so that the first ChannelLoader entry is the one from this
        // failed load.
        ShadowLog.clear();
        app.paymentMethodService.accountResolver.fetchAccounts(null).test().assertError(NullPointerException.class);
        assertEquals("Failed to load payment accounts", ShadowLog.getLogsForTag("ChannelLoader").get(0).msg);
    }
}
