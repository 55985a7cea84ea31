package estimates;

import java.util.Map;

/** Asks the estimates for a route point; accountIds maps each option's account to the one shown. */
public class EstimateRequest {
    public Object point;
    public Map accountIds;
}
