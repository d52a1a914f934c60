/*
 * Common contract for results that expose the Status of the call that produced them.
 */
package common.api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
