package api;

/** The service type an order asks for; compared by identity. */
public class ServiceType {
}
