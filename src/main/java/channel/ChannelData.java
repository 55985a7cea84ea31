package channel;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The saved-card channel: cards that turned pending or were cleared, and updated cards. */
public final class ChannelData {
    public final PublishSubject pending = PublishSubject.create();
    public final PublishSubject cleared = PublishSubject.create();
    public final PublishSubject updates = PublishSubject.create();
}
