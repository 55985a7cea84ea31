package settings;

/** Where the passenger's saved points are kept. */
public interface PointsStorage {
}
