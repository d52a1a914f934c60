/*
 * Packs a connect request and sends it to the games connect service in one step: run takes the
 * connected RemoteClient and gets its service proxy. It then writes a callback binder wrapping the
 * TaskSource, the client id and the timeout, in that order, and sends them as a one-way
 * transaction with code 2.
 */
package app.settings;

import android.os.Parcel;

import calls.RemoteCallBody;
import games.connect.ConnectCallbacksHolder;
import games.connect.GamesConnectServiceStub;
import games.connect.RemoteServiceStub;
import internal.RemoteClient;
import tasks.TaskSource;

/**
 * Sends the client id and timeout to the games connect service. The answer reaches the task
 * through ConnectCallbacksHolder.
 */
public final class ConnectCall implements RemoteCallBody {
    public static final int TRANSACTION = 2;

    public final String clientId;

    public final long timeoutMillis;

    public ConnectCall(String clientId, long timeoutMillis) {
        this.clientId = clientId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run(Object client, Object source) {
        // getService throws IllegalStateException while the client isn't connected, so run is only
        // valid once a successful connection has been reported.
        RemoteServiceStub service = (GamesConnectServiceStub) ((RemoteClient) client).getService();
        Parcel request = service.obtainRequestParcel();
        request.writeStrongBinder(new ConnectCallbacksHolder((TaskSource) source));
        request.writeString(this.clientId);
        request.writeLong(this.timeoutMillis);
        service.transactOneway(TRANSACTION, request);
    }
}
