package storage;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Cached items by key; updates gives the items each time they change. */
public final class ItemCache {
    public final Map<Object, Object> items = new LinkedHashMap<>();
    public final PublishSubject<Collection<Object>> updates = PublishSubject.create();
}
