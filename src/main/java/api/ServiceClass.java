package api;

/** The service class an order asks for; compared by identity. */
public class ServiceClass {
}
