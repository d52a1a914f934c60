/*
 * ApiException subtype for failures reported as a Status; it adds no state of its own.
 */
package common.api;

import com.google.android.gms.common.api.Status;

public class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
