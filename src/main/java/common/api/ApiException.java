package common.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    public final Status status;

    public ApiException(Status status) {
        // The message is the two status fields joined by ": ". A null second field leaves an empty
        // suffix.
        super(status.j + ": " + (status.k != null ? status.k : ""));
        this.status = status;
    }
}
