package metrics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The parameters of a rating event; kind 0 is a trip rating, its score under "rating". */
public final class RatingParams implements Supplier<Map<String, Object>> {
    public final int kind;
    public final double score;

    public RatingParams(int kind, double score) {
        this.kind = kind;
        this.score = score;
    }

    @Override
    public Map<String, Object> get() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("rating", score);
        return params;
    }
}
