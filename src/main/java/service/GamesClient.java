/*
 * Binds the games service through SERVICE_ACTION and wraps each binder it receives in a
 * GamesService proxy for RemoteClient's calls.
 */
package service;

import android.content.Context;
import android.os.IBinder;

import internal.RemoteClient;

/**
 * Client of the games service, reached through GamesService.
 */
public final class GamesClient extends RemoteClient<GamesService> {
    /** The action of the Intent that binds the games service. */
    public static final String SERVICE_ACTION = "games.service.START";

    public GamesClient(Context context) {
        super(context);
    }

    @Override
    protected String getServiceAction() {
        return SERVICE_ACTION;
    }

    @Override
    protected GamesService createService(IBinder binder) {
        // A new proxy is made for each binder, so one binder's proxy is never reused for another.
        return new GamesService(binder);
    }
}
