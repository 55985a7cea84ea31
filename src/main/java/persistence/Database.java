package persistence;

/**
 * The app's database.
 */
public class Database {
}
