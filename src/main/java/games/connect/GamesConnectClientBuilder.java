/*
 * Each buildClient call returns a new RemoteClient. The client binds through an Intent with
 * SERVICE_ACTION, in the package getEndpointPackage names, and wraps the connected binder in a
 * GamesConnectServiceStub. getService then hands that proxy to calls such as ConnectCall and
 * SignInCall.
 */
package games.connect;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import calls.ConnectionListener;
import calls.FailureListener;
import common.api.Api;
import internal.ClientSettings;
import internal.RemoteClient;

/**
 * Builds the client of the games connect service, reached through GamesConnectServiceStub.
 */
public final class GamesConnectClientBuilder extends Api.AbstractClientBuilder<RemoteClient<GamesConnectServiceStub>, GamesConnectOptions> {
    /** The action of the Intent that binds the games connect service. */
    public static final String SERVICE_ACTION = "games.connect.service.START";

    @Override
    public RemoteClient<GamesConnectServiceStub> buildClient(Context context, Looper looper, ClientSettings settings, GamesConnectOptions options, FailureListener failureListener, ConnectionListener connectionListener) {
        return new RemoteClient<GamesConnectServiceStub>(context) {
            @Override
            protected String getServiceAction() {
                return SERVICE_ACTION;
            }

            @Override
            protected GamesConnectServiceStub createService(IBinder binder) {
                return new GamesConnectServiceStub(binder);
            }
        };
    }
}
