package remote;

/**
 * The signed-in user's repository.
 */
public class UserRepository {
}
