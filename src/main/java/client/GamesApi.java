/*
 * Defines the single Api of the games service under the name "Games.API". Its Builder is what
 * ApiClient.submit calls to make the client, and it builds a GamesClient from the context alone.
 */
package client;

import android.content.Context;
import android.os.Looper;

import calls.ConnectionListener;
import calls.FailureListener;
import common.api.Api;
import internal.ClientSettings;
import service.GamesClient;

/**
 * The Api of the games service.
 */
public final class GamesApi {
    public static final Api API = new Api("Games.API", new Builder(), new Api.ClientKey());

    private GamesApi() {
    }

    static final class Builder extends Api.AbstractClientBuilder<GamesClient, GamesOptions> {
        @Override
        public GamesClient buildClient(Context context, Looper looper, ClientSettings settings, GamesOptions options, FailureListener failureListener, ConnectionListener connectionListener) {
            return new GamesClient(context);
        }
    }
}
