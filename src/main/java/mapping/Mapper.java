package mapping;

/**
 * Marks the message routers and mappers that the service component hands to its repository.
 */
public interface Mapper {
}
