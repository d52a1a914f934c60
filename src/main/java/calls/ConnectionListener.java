package calls;

/**
 * Listener for a client's connection.
 */
public interface ConnectionListener {
}
