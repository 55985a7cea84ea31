package api;

/**
 * The payment API that the payment client is built over.
 */
public class ApiService {
}
