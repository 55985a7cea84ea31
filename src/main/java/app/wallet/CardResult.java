package app.wallet;

import java.util.List;

import model.AccountId;

/**
 * The card list screen of a trip: the accounts it may pay from, the card already chosen and the
 * lists it shows. Its result is the card picked or added there.
 */
public final class CardResult extends app.results.ScreenResult {
    public final List accountIds;
    public final String selectedId;
    public final pairs.ListPair lists;

    public CardResult(List accountIds, String selectedId, pairs.ListPair lists) {
        this.accountIds = accountIds;
        this.selectedId = selectedId;
        this.lists = lists;
    }
}
