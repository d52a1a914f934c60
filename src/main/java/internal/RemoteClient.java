/*
 * Manages one bound service connection and a queue of ConnectCallbacks. connect enqueues a
 * callback and starts binding if needed, and onServiceConnected builds the proxy through
 * createService and reports success to every waiting callback. A failed bind reports 1 at once.
 * The object's monitor guards all mutable state, and getService works only after success.
 */
package internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.Scope;
import common.api.Api;
import core.ConnectionResult;
import core.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Api.Client that binds to a service of the games service's host app and reaches it through a
 * proxy, which the subclass makes from the service's binder.
 */
public abstract class RemoteClient<T extends IInterface> implements Api.Client, ServiceConnection {
    public interface ConnectCallback {
        void onConnectionResult(ConnectionResult result);
    }

    public interface SignOutCallback {
        void onSignOutComplete();
    }

    public final Context context;
    /**
     * Callbacks waiting for the next report; each report delivers to all of them and empties the
     * list.
     */
    private final List<ConnectCallback> waiting = new ArrayList<>();
    /**
     * True from a successful bindService until disconnect. onServiceDisconnected leaves it set, so
     * connect then waits for a rebind instead of binding again.
     */
    private boolean bound;
    private T service;
    private String disconnectMessage;

    protected RemoteClient(Context context) {
        this.context = context;
    }

    /** The action of the Intent that binds the service. */
    protected abstract String getServiceAction();

    /** Makes the service's proxy from its binder. */
    protected abstract T createService(IBinder binder);

    /**
     * Binds the service unless a binding is already under way, and reports the outcome to the
     * callback: success once the service is connected, SERVICE_MISSING (1) when it can't be bound.
     */
    @Override
    public void connect(ConnectCallback callback) {
        synchronized (this) {
            waiting.add(callback);
            if (service == null && !bound) {
                Intent intent = new Intent(getServiceAction()).setPackage(getEndpointPackage());
                // bindService returns false when no service matches the Intent or binding is
                // refused, and bound then stays false.
                bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            }
            // While a binding is in progress, the callback stays queued for onServiceConnected to
            // report.
            if (service == null && bound) {
                return;
            }
        }
        // Reached when already connected, which reports 0, or when bindService failed, which
        // reports 1. Either way, every queued callback is answered, not only this one.
        report(isConnected() ? 0 : 1);
    }

    private void report(int code) {
        List<ConnectCallback> callbacks;
        synchronized (this) {
            // Copying and clearing under the lock, then calling outside it, keeps callback code
            // from running while other threads are locked out of the client.
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (ConnectCallback callback : callbacks) {
            callback.onConnectionResult(new ConnectionResult(code));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            service = createService(binder);
        }
        // Success goes to every callback queued while binding, for example several submits made
        // before the connection came up.
        report(0);
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public synchronized T getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for its callback.");
        }
        return service;
    }

    @Override
    public synchronized boolean isConnected() {
        return service != null;
    }

    @Override
    public synchronized boolean isConnecting() {
        return bound && service == null;
    }

    @Override
    public synchronized void disconnect(String reason) {
        disconnectMessage = reason;
        if (bound) {
            // Unbinding only when bound avoids the IllegalArgumentException that unbindService
            // throws for a connection that isn't registered.
            context.unbindService(this);
            bound = false;
        }
        service = null;
    }

    @Override
    public synchronized String getDisconnectMessage() {
        return disconnectMessage;
    }

    @Override
    public void onSignOut(SignOutCallback callback) {
        // Completes at once, on the caller's thread.
        callback.onSignOutComplete();
    }

    @Override
    public String getEndpointPackage() {
        return "com.google.android.gms";
    }

    @Override
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public int getMinVersion() {
        return 0;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public Feature[] getFeatures() {
        return new Feature[0];
    }

    @Override
    public boolean requiresService() {
        return false;
    }

    @Override
    public void requestService(AccountAccessor accessor, Set<Scope> scopes) {
    }
}
