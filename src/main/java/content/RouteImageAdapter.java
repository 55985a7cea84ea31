package content;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The images of a route's points: cached ones are given at once, the others go to the loader. */
public class RouteImageAdapter {
    /** Images already made, by the point list they show. */
    public static final Map<List, Object> CACHE = new HashMap<>();

    public Object loader;

    public static Object cachedImage(List points) {
        return CACHE.get(points);
    }
}
