/*
 * Describes a client API. An Api pairs a display name with a builder that constructs Client
 * instances from a context, looper, settings and options. Callers pick options through the
 * ApiOptions marker interfaces. The deprecated buildClientCompat path forwards legacy callback
 * types to buildClient. Client lists the connection, scope, service and sign-out operations that a
 * built client must provide.
 */
package common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import calls.ConnectionListener;
import calls.FailureListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import core.Feature;
import internal.AccountAccessor;
import internal.ClientSettings;
import internal.RemoteClient;
import support.AccessMarker;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public final AbstractClientBuilder builder;
    public final String name;

    /**
     * Subclasses must override buildClient because the base version always throws. Without that
     * override, buildClientCompat throws too.
     */
    public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        @Deprecated
        public T buildClientCompat(Context context, Looper looper, ClientSettings settings, O o, AnyClient.ConnectionFailedListener connectionFailedListener, AnyClient.ConnectionCallbacks connectionCallbacks) {
            // The AnyClient callback types extend the listener types, so they pass straight
            // through without wrapping.
            return buildClient(context, looper, settings, o, connectionFailedListener, connectionCallbacks);
        }

        public T buildClient(Context context, Looper looper, ClientSettings settings, O o, FailureListener failureListener, ConnectionListener connectionListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface Client {
        boolean isConnected();

        Set<Scope> getScopes();

        void disconnect(String reason);

        boolean isConnecting();

        int getMinVersion();

        boolean requiresSignIn();

        Feature[] getFeatures();

        String getEndpointPackage();

        void connect(RemoteClient.ConnectCallback callback);

        String getDisconnectMessage();

        boolean requiresService();

        void requestService(AccountAccessor accessor, Set<Scope> scopes);

        void onSignOut(RemoteClient.SignOutCallback callback);
    }

    public interface ApiOptions {

        public static final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            /**
             * Accepts an AccessMarker only to offer a second constructor; the empty body never
             * reads it.
             */
            public NoOptions(AccessMarker marker) {
            }
        }

        public interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        public interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * Shared instance for APIs that take no options. It is built with a null marker, which
         * that constructor never reads.
         */
        NoOptions NO_OPTIONS = new NoOptions(null);
    }

    public static class ClientKeyBase<C> {
    }

    /**
     * Only name and builder are stored. The ClientKey parameter ties the builder's client type C
     * to the key at compile time.
     */
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> clientKey) {
        this.name = name;
        this.builder = builder;
    }

    public static abstract class BaseClientBuilder<T, O> {
    }

    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }
}
