/*
 * Sends a sign-in request as a one-way transaction with code 1: a callback binder wrapping the
 * TaskSource, then the SignInResult as a typed object.
 */
package games.connect;

import android.os.Parcel;

import calls.RemoteCallBody;
import internal.RemoteClient;
import tasks.TaskSource;

/**
 * Sends the sign-in request to the games connect service. The answer reaches the task through
 * ConnectCallbacksHolder.
 */
public final class SignInCall implements RemoteCallBody {
    public static final int TRANSACTION = 1;

    public final GamesConnectClient connectClient;

    public final SignInResult signInResult;

    public SignInCall(GamesConnectClient connectClient, SignInResult signInResult) {
        this.connectClient = connectClient;
        this.signInResult = signInResult;
    }

    @Override
    public void run(Object client, Object source) {
        RemoteServiceStub service = (GamesConnectServiceStub) ((RemoteClient) client).getService();
        Parcel request = service.obtainRequestParcel();
        request.writeStrongBinder(new ConnectCallbacksHolder((TaskSource) source));
        // writeTypedObject writes 0 for a null result, otherwise 1 followed by the object, which
        // is the layout ParcelUtils.readTyped reads.
        request.writeTypedObject(this.signInResult, 0);
        service.transactOneway(TRANSACTION, request);
    }
}
