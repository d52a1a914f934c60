/*
 * Request that wraps the client id and timeout in a ConnectCall, submits it to an ApiClient and
 * returns the resulting Task.
 */
package games.connect;

import app.settings.ConnectCall;
import calls.RemoteCall;
import common.api.ApiClient;
import tasks.Task;

public final class ConnectRequest implements ApiRequest {
    public final String clientId;

    public final long timeoutMillis;

    public ConnectRequest(String clientId, long timeoutMillis) {
        this.clientId = clientId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Task execute(ApiClient client) {
        RemoteCall.Builder builder = new RemoteCall.Builder<>();
        builder.call = new ConnectCall(this.clientId, this.timeoutMillis);
        builder.methodKey = 6707;
        RemoteCall call = builder.build();
        // Uses the same first submit argument, 1, that GamesConnectClient uses when
        // auto-resolution is on.
        return client.submit(1, call);
    }
}
