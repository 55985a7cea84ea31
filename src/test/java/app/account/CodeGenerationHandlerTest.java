/*
 * Drives a GeoPoint screen whose callback records every event and value pair into shown, with a
 * virtual TestScheduler so time moves only when the test advances it. CodeGenerationHandler with
 * selector 0 shows a generated code and its copy action and starts an expiry; with selector 1 it
 * stores a result that ResultMapper 20 later emits. ActionRunner selector 0 enables the screen's
 * action.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import accountdata.CodeAccount;
import accountui.CodeActionType;
import accountui.CodeEvent;
import app.payment.ResultMapper;
import codes.CodeResult;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.TestScheduler;

public class CodeGenerationHandlerTest {
    private final List<Object[]> shown = new ArrayList<>();
    private final TestScheduler clock = new TestScheduler();
    /**
     * 60_000 matches the 60-second expiry the first test observes, so the value is taken in
     * milliseconds on the virtual clock.
     */
    private final GeoPoint screen = new GeoPoint((event, value) -> shown.add(new Object[]{event, value}), 60_000, clock);

    /**
     * Every recorded pair is scanned and the last match wins, so the newest value for the event is
     * returned, or null if it never fired; events are compared by identity.
     */
    private Object last(CodeEvent event) {
        Object value = null;
        for (Object[] s : shown) {
            if (s[0] == event) {
                value = s[1];
            }
        }
        return value;
    }

    @Test
    public void generatedCodeIsShownWithCopyActionUntilItExpires() throws Throwable {
        CodeAccount generated = new CodeAccount();
        generated.code = "482913";
        generated.token = "t-1";
        new CodeGenerationHandler(screen, 0).accept(generated);

        assertEquals("482913", last(CodeEvent.SET_CODE));
        assertEquals("t-1", screen.token);
        assertEquals(CodeActionType.COPY_CODE_TO_CLIPBOARD, last(CodeEvent.SET_ACTION_TYPE));

        // a code shown before the last one expires replaces its expiry
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        new CodeGenerationHandler(screen, 0).accept(generated);
        // Trace: the second code arrives at 30 s, so expiry moves to 90 s; at 89 s the action is
        // still copy, and only at 90 s does it switch to regenerate and clear the regenerating
        // flag.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        assertEquals(CodeActionType.COPY_CODE_TO_CLIPBOARD, last(CodeEvent.SET_ACTION_TYPE));
        screen.regenerating = true;
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(CodeActionType.REGENERATE_CODE, last(CodeEvent.SET_ACTION_TYPE));
        assertFalse(screen.regenerating);
    }

    @Test
    public void actionIsEnabledAndAResultIsKeptForTheMapper() throws Throwable {
        // Nothing is recorded yet because JUnit creates a new instance, and so a new shown list,
        // for each test.
        assertNull(last(CodeEvent.ENABLE_ACTION));
        new ActionRunner(screen, 0).run();
        assertEquals(Boolean.TRUE, last(CodeEvent.ENABLE_ACTION));

        // Before any result is stored, ResultMapper 20 gives an empty Maybe, so blockingGet
        // returns null.
        assertNull(((Maybe<?>) new ResultMapper(20).apply(screen)).blockingGet());
        CodeResult result = new CodeResult();
        new CodeGenerationHandler(screen, 1).accept(result);
        assertSame(result, screen.result);
        assertSame(result, ((Maybe<?>) new ResultMapper(20).apply(screen)).blockingGet());
    }
}
