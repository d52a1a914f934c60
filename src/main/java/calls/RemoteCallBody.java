/*
 * Implementations receive the client and TaskSource as Object and cast them, as ConnectCall and
 * SignInCall do.
 */
package calls;

/**
 * The work of a RemoteCall: runs on the connected client and completes the TaskSource.
 */
public interface RemoteCallBody {
    void run(Object client, Object source);
}
