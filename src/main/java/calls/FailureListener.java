package calls;

/**
 * Listener for a client's failure to connect.
 */
public interface FailureListener {
}
