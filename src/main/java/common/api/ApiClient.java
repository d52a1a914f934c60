/*
 * Lazily builds one Api.Client per ApiClient through the Api's builder and routes each submitted
 * RemoteCall through it. Each submit creates a TaskSource whose task is handed back before the
 * call completes.
 */
package common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import calls.RemoteCall;
import client.StatusMessages;
import internal.ClientSettings;
import tasks.Task;
import tasks.TaskSource;

/**
 * Runs the calls of one Api on the client that the Api's builder makes, connecting it first.
 */
public class ApiClient {
    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }

    private final Context context;
    private final Api api;
    public final Api.ApiOptions options;
    private Api.Client client;

    public ApiClient(Context context, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public ClientSettings.Builder newSettingsBuilder() {
        return new ClientSettings.Builder();
    }

    /**
     * Runs the call once the client is connected and returns its task at once. When the client
     * can't connect, the task fails with the ConnectionResult's code.
     */
    public Task submit(int mode, RemoteCall call) {
        TaskSource source = new TaskSource();
        Api.Client client;
        // The lock ensures the client is built only once even when submits race; later calls reuse
        // it.
        synchronized (this) {
            if (this.client == null) {
                // Built on the main Looper with fresh ClientSettings and no failure or connection
                // listener.
                this.client = api.builder.buildClient(context, Looper.getMainLooper(), newSettingsBuilder().build(), options, null, null);
            }
            client = this.client;
        }
        if (client.isConnected()) {
            // An already connected client runs the body at once, on the caller's thread.
            call.call.run(client, source);
            return source.task;
        }
        // Otherwise the body runs from the connect callback, on whatever thread reports the
        // result.
        client.connect(result -> {
            if (result.isSuccess()) {
                call.call.run(client, source);
            } else {
                // A RemoteClient that can't bind reports 1, so the task fails with an ApiException
                // whose Status reads SERVICE_MISSING.
                int code = result.statusCode;
                source.fail(new ApiException(new Status(code, StatusMessages.forCode(code), null, result)));
            }
        });
        return source.task;
    }
}
