package app.commands;

import java.util.Collection;

/** Asks the view to pick a merchant out of these; multiple says whether more than one may be picked. */
public final class MerchantRequest {
    public final Collection merchants;
    public final boolean multiple;

    public MerchantRequest(Collection merchants, boolean multiple) {
        this.merchants = merchants;
        this.multiple = multiple;
    }
}
