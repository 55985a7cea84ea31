package tips;

/** Holds the tip a view points at; null when none. */
public final class TipHolder {
    public Object target;

    public void setTarget(Object target) {
        this.target = target;
    }
}
