/*
 * Checks that SwitchRunnable, given a target and an int, runs the action that int picks on that
 * target. Kinds 0, 3, 4, 5, 6, 7, 8 and 12 are run against simple targets whose effects land in
 * the seen list or on views, subjects and disposables. Kind 1 loads launch data, kind 2
 * acknowledges a message batch and kind 9 scrolls a list. JUnit creates a fresh instance per test,
 * so seen starts empty in each one.
 */
package app.wallet;

import static org.junit.Assert.*;

import account.AccountScreen;
import action.Navigation;
import action.NavigationEvent;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import holder.OptionsViewHolder;
import home.HomeScreen;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import mode.ModeChangeHandler;
import mode.ModeScreen;
import mode.ModeToggle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import presenter.LaunchPresenter;
import presenter.LaunchRepository;
import tasks.TaskRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records what the targets do in call order, so a single list comparison checks both the
     * effects and their order.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void eachKindActsOnItsObject() {
        new SwitchRunnable((Loader) () -> seen.add("reload"), 0).run();
        TaskRunner tasks = new TaskRunner();
        tasks.pending.add(() -> seen.add("task1"));
        tasks.pending.add(() -> seen.add("task2"));
        // Kind 3 runs the runner's pending tasks in the order they were added.
        new SwitchRunnable(tasks, 3).run();
        // Kind 4 hands true to the updater, which adds it to seen as the Boolean true.
        new SwitchRunnable((tasks.StateUpdater) seen::add, 4).run();
        new SwitchRunnable((card.CardFlow) () -> seen.add("card"), 5).run();
        assertEquals(List.of("reload", "task1", "task2", true, "card"), seen);

        View toggle = new View(context);
        toggle.setActivated(true);
        // Kind 6 switches the toggle's view from activated to not activated.
        new SwitchRunnable(new ModeChangeHandler(new ModeScreen(new ModeToggle(toggle))), 6).run();
        assertFalse(toggle.isActivated());

        HomeScreen home = new HomeScreen(null);
        home.selection.select("item");
        new SwitchRunnable(new reset.CounterTask(home), 7).run();
        assertNull(home.selection.selected);

        PublishSubject<Object> navigation = PublishSubject.create();
        TestObserver<Object> events = navigation.test();
        // Kind 8 emits one navigation event to CREATE_WALLET with no arguments.
        new SwitchRunnable(new AccountScreen(navigation), 8).run();
        NavigationEvent event = (NavigationEvent) events.values().get(0);
        assertEquals(Navigation.CREATE_WALLET, event.target);
        assertNull(event.args);

        Disposable disposable = Disposable.empty();
        new SwitchRunnable(disposable, 12).run();
        assertTrue(disposable.isDisposed());
    }

    /**
     * Runs kind 1 on a presenter whose repository returns the given Maybe. Maybe.just and
     * Maybe.error finish during subscribe, so loading is already false and one subscription is
     * held when run returns.
     */
    private LaunchPresenter launch(Maybe data) {
        LaunchPresenter presenter = new LaunchPresenter(new LaunchRepository() {
            @Override
            public Maybe load() {
                return data;
            }
        });
        presenter.pendingActions.add(() -> seen.add("pending"));
        new SwitchRunnable(presenter, 1).run();
        assertFalse(presenter.loading);
        assertEquals(1, presenter.disposables.size());
        return presenter;
    }

    @Test
    public void launchStoresDataAndRunsPendingActionsOrGoesOnWithoutOnFailure() {
        assertEquals("data", launch(Maybe.just("data")).launchData);
        assertEquals(List.of("pending"), seen);
        // On failure, the launch data stays null and the pending action is kept rather than run.
        LaunchPresenter failed = launch(Maybe.error(new IOException("offline")));
        assertNull(failed.launchData);
        assertEquals(1, failed.pendingActions.size());
    }

    @Test
    public void finishAcknowledgesOnlyTheFirstBatch() {
        PublishSubject<List<String>> batches = PublishSubject.create();
        FinishHandler handler = new FinishHandler(new MessageChannel(new MessageSource() {
            @Override
            public Observable observe() {
                return batches;
            }

            @Override
            public Completable acknowledge(Object message) {
                return Completable.fromRunnable(() -> seen.add(message));
            }
        }));
        // Kind 2 subscribes to the batches: each message of the first batch is acknowledged, then
        // the subscription ends, so the second batch is neither acknowledged nor observed.
        new SwitchRunnable(handler, 2).run();
        batches.onNext(List.of("a", "b"));
        batches.onNext(List.of("c"));
        assertEquals(List.of("a", "b"), seen);
        assertFalse(batches.hasObservers());
        assertEquals(1, handler.disposables.size());
    }

    @Test
    public void scrollsTheListToTheHolderItem() {
        RecyclerView list = new RecyclerView(context);
        View[] rows = {new View(context), new View(context), new View(context)};
        for (View row : rows) {
            list.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 50));
        }
        // Three 50-pixel rows in a 120-pixel-high list: the third row starts at 2 × 50 = 100,
        // which is the scroll offset expected after kind 9.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 120);
        list.setLayoutManager(new LinearLayoutManager(context));
        new SwitchRunnable(new OptionsViewHolder(rows[2], list), 9).run();
        assertEquals(100, list.getScrollY());
    }
}
