package search;

import io.reactivex.rxjava3.subjects.PublishSubject;

import model.AccountId;

/** Searches a payment account's events; accountId is the account searched. */
public class SearchPresenter {
    public AccountId accountId;
    public final PublishSubject events = PublishSubject.create();
}
