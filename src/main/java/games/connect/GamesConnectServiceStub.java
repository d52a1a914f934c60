/*
 * Binder proxy for the games connect service that fixes the interface descriptor written into each
 * request.
 */
package games.connect;

import android.os.IBinder;

public final class GamesConnectServiceStub extends RemoteServiceStub {
    public GamesConnectServiceStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
    }
}
