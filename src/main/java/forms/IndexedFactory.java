package forms;

/** Makes the state object of the screen whose index it is given. */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
