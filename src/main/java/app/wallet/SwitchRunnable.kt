/*
 * Runs one of several UI or reactive actions, chosen by kind, on the object given at construction,
 * so one Runnable type can be posted for many tasks. Each branch casts the object to the type it
 * needs, so kind and object must match. Branches that subscribe add the resulting Disposable to
 * their owner's disposables, which ties the subscription's life to that owner. Kinds with no
 * branch treat the object itself as a Disposable and dispose it.
 */
package app.wallet

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoOnEvent
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.rxjava3.internal.operators.observable.ObservableTake
import io.reactivex.rxjava3.subjects.Subject

import account.AccountScreen
import action.Navigation
import action.NavigationEvent
import app.common.ErrorHandler as ErrorConsumer
import callback.EventCallback
import card.CardFlow
import handler.ResultHandler
import holder.OptionsViewHolder
import home.HomeScreen
import listener.CompletionListener
import mode.ModeChangeHandler
import mode.ModeScreen
import presenter.LaunchPresenter
import presenter.SuccessConsumer
import request.RequestCallback
import reset.CounterTask
import scroll.ItemScroller
import tasks.StateUpdater
import tasks.TaskRunner

/** Runnable whose action is selected by [kind]. */
class SwitchRunnable(val `object`: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val loader = `object` as Loader
                loader.reload()
            }

            // Kind 1 requests data through the presenter's repository and runs an event callback
            // on success or error. It then maps the result and subscribes, sending errors to a
            // handler built with the presenter's logger. The subscription is kept in the
            // presenter's disposables.
            1 -> {
                val presenter = `object` as LaunchPresenter
                val repository = presenter.repository
                val source = repository.source.request(
                    repository,
                    RequestCallback(presenter, 1),
                    ResultHandler(presenter, 26)
                )
                val onEvent = EventCallback(presenter, 17)
                val maybe = MaybeDoOnEvent(source, onEvent).map(CompletionListener(presenter, 26))
                val onSuccess = SuccessConsumer(presenter, 8)
                val logger = presenter.logger
                val subscribe = maybe.subscribe(onSuccess, ErrorConsumer(logger, 27))
                presenter.disposables.add(subscribe)
            }

            // Kind 2 reacts only to the first channel message, since ObservableTake with a count
            // of 1 completes after one item. That item is flat-mapped with no concurrency limit,
            // and each result is turned into a Completable with errors not delayed.
            2 -> {
                val finishHandler = `object` as FinishHandler
                val observable = finishHandler.messages.source.observe()
                val channelMessages = ObservableTake(observable, 1L)
                    .flatMap(FinishFunction<ObservableSource<Any>>(finishHandler, 5), Int.MAX_VALUE)
                val completion = FinishFunction<CompletableSource>(finishHandler, 6)
                val subscribe = ObservableFlatMapCompletableCompletable(channelMessages, completion, false).subscribe()
                finishHandler.disposables.addAll(*arrayOf<Disposable>(subscribe))
            }

            4 -> {
                val updater = `object` as StateUpdater
                updater.update(true)
            }

            5 -> {
                val addCardHandler = `object` as CardFlow
                addCardHandler.start()
            }

            // Kind 6 switches the mode screen's toggle off.
            6 -> {
                val modeChangeHandler = `object` as ModeChangeHandler
                val screen = modeChangeHandler.target as ModeScreen
                screen.toggle.setActive(false)
            }

            // Kind 7 clears the home screen's selection by selecting null.
            7 -> {
                val counterIncrementer = `object` as CounterTask
                val home = counterIncrementer.screen as HomeScreen
                home.selection.select(null)
            }

            // Kind 8 pushes a create-wallet navigation event, with no extra argument, into the
            // account screen's navigation subject.
            8 -> {
                val accountScreen = `object` as AccountScreen
                val navigation = accountScreen.navigation as Subject<Any?>
                navigation.onNext(NavigationEvent(Navigation.CREATE_WALLET, null))
            }

            9 -> {
                // Smooth-scrolls the list to this holder's position.
                val holder = `object` as OptionsViewHolder
                val layoutManager = holder.list.getLayoutManager() as LinearLayoutManager
                val scroller = ItemScroller(holder.itemView.getContext())
                // The adapter position is read when the runnable runs, not when it was posted, so
                // the scroll aims at the holder's current position.
                scroller.setTargetPosition(holder.getAdapterPosition())
                layoutManager.startSmoothScroll(scroller)
            }

            // Kind 3 comes after kind 9 in the when, but the order has no effect because every
            // kind is distinct.
            3 -> {
                val taskRunner = `object` as TaskRunner
                TaskRunner.runPending(taskRunner)
            }

            else -> {
                (`object` as Disposable).dispose()
            }
        }
    }
}
