package app.mapping;

import app.payment.ChannelLoader;
import app.records.AccountStore;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** kind picks the mapping; loader and ids are what the ChannelLoader chain hands it. */
public final class ListMapper implements Function {
    public final int kind;
    public final ChannelLoader loader;
    public final List ids;

    public ListMapper(int kind, ChannelLoader loader, List ids) {
        this.kind = kind;
        this.loader = loader;
        this.ids = ids;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 26: the looked-up infos, in the ids' order, stored under their ids; ids without an
        // info are left out.
        List infos = (List) obj;
        AccountStore store = new AccountStore();
        for (int i = 0; i < ids.size(); i++) {
            if (infos.get(i) != null) {
                store.accounts.put(ids.get(i), infos.get(i));
            }
        }
        return store;
    }
}
