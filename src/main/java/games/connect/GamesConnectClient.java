/*
 * ApiClient for the games connect API, registered under a static Api descriptor. It turns a
 * sign-in request into a SignInCall remote call and submits it.
 */
package games.connect;

import android.content.Context;

import calls.RemoteCall;
import common.api.Api;
import common.api.ApiClient;
import tasks.Task;

public final class GamesConnectClient extends ApiClient implements SignInApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        API = new Api("GamesConnect.API", new GamesConnectClientBuilder(), clientKey);
    }

    public final Task requestSignIn(SignInResult signInResult, boolean autoResolve) {
        RemoteCall.Builder builder = new RemoteCall.Builder<>();
        builder.call = new SignInCall(this, signInResult);
        builder.methodKey = 6737;
        builder.autoResolve = autoResolve;
        RemoteCall call = builder.build();
        // Auto-resolving calls are submitted with 1 and the rest with 2. The builder's autoResolve
        // flag is set from the same argument, so both carry one choice.
        if (autoResolve) {
            return submit(1, call);
        }
        return submit(2, call);
    }

    public GamesConnectClient(Context context, GamesConnectOptions options) {
        super(context, API, options, ApiClient.Settings.DEFAULT);
    }
}
