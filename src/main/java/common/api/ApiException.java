/*
 * Checked exception that keeps a Status and builds its message from the status code and text.
 */
package common.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    public final Status status;

    public ApiException(Status status) {
        // A null status message gives a message such as "4: " for code 4, rather than including
        // "null".
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
