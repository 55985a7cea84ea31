package trip;

import java.util.List;

/** The estimates for a point; entries stays null when there is none. */
public class EstimateList {
    public List<EstimateEntry> entries;
}
