/*
 * Binder callback for the games connect service. Transaction 2 carries a Status and a GameRunToken
 * and completes the holder's task with one of them.
 */
package games.connect;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import common.api.ApiException;

public abstract class ConnectCallbacksStub extends CallbackStub {
    public ConnectCallbacksStub() {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 2 is handled; every other code returns false.
        if (i == 2) {
            Status status = ParcelUtils.readTyped(parcel, Status.CREATOR);
            GameRunToken gameRunToken = ParcelUtils.readTyped(parcel, GameRunToken.CREATOR);
            ParcelUtils.ensureConsumed(parcel);
            // The cast requires every instance to be a ConnectCallbacksHolder, the subclass that
            // owns the TaskSource.
            ConnectCallbacksHolder connectCallbacksHolder = (ConnectCallbacksHolder) this;
            // A null token is reported as a failure, an ApiException built from the received
            // Status; otherwise the token becomes the task result.
            if (gameRunToken == null) {
                connectCallbacksHolder.source.task.setFailure(new ApiException(status));
            } else {
                connectCallbacksHolder.source.task.setResult(gameRunToken);
            }
            return true;
        }
        return false;
    }
}
