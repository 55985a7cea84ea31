package di;

/** What every presenter of the base is built with. */
public class BaseDependencies {
}
