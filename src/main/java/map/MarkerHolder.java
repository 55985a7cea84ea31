package map;

/** Holds the map marker a view draws; null when none. */
public final class MarkerHolder {
    public Object target;

    public void setTarget(Object target) {
        this.target = target;
    }
}
