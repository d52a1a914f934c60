/*
 * Deprecated aliases that let older callback types stand in where ConnectionListener and
 * FailureListener are expected.
 */
package common.api;

import calls.ConnectionListener;
import calls.FailureListener;

@Deprecated
public abstract class AnyClient {

    @Deprecated
    public interface ConnectionCallbacks extends ConnectionListener {
    }

    @Deprecated
    public interface ConnectionFailedListener extends FailureListener {
    }
}
