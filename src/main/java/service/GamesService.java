/*
 * Sends calls to the bound binder under the interface descriptor that GamesServiceStandIn enforces
 * on each request.
 */
package service;

import android.os.IBinder;

import games.connect.RemoteServiceStub;

/**
 * Proxy for the games service. The descriptor must match the remote interface.
 */
public final class GamesService extends RemoteServiceStub {
    public GamesService(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.games.internal.IGamesService");
    }
}
