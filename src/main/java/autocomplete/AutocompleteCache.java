package autocomplete;

/** The search session's answers: prediction lists by PredictionQuery, place details by place id. */
public final class AutocompleteCache {
    public final ResultCache predictions = new ResultCache();
    public final ResultCache details = new ResultCache();
}
