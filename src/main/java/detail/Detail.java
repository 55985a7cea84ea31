package detail;

/** A detail of a route point, found for it by place lookups. */
public class Detail {
}
