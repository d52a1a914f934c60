/*
 * Holds a LifecycleWatcher for the application. INSTANCE is an AtomicReference, a slot for sharing
 * one authenticator across threads without a lock.
 */
package games.connect;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The process's authenticator, which watches the application's activities.
 */
public final class GamesAuthenticator {
    public static final AtomicReference<GamesAuthenticator> INSTANCE = new AtomicReference<>();

    public final LifecycleWatcher watcher;

    public GamesAuthenticator(Application application, SignInConfig config) {
        this.watcher = new LifecycleWatcher(application);
    }
}
