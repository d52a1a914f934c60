/*
 * Runs one-time, process-wide SDK setup and exposes the Application it was set up with. initialize
 * uses double-checked locking on instanceRef, so only the first caller to get through builds the
 * initializer. That caller obtains or publishes the shared GamesAuthenticator, starts a
 * version-specific SdkComponent and registers the activity lifecycle watchers; later calls only
 * set the initialized flag. getApplication and checkInitialized require initialize to have run
 * first.
 */
package games.connect;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import compat.LegacyComponent;
import compat.ModernComponent;
import compat.SdkComponent;
import internal.Checks;
import service.ActivityTracker;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class GamesSdkInitializer {
    public static final AtomicReference<GamesSdkInitializer> instanceRef = new AtomicReference<>();
    /**
     * Set to true at the end of each initialize call that passes the argument check;
     * checkInitialized tests this flag, not instanceRef.
     */
    public static boolean initialized = false;
    public final Application application;

    public GamesSdkInitializer(Application application, GamesAuthenticator authenticator, ActivityTracker tracker, SdkComponent component) {
        this.application = application;
    }

    public static void initialize(Context context) {
        Checks.checkArgument(context != null);
        // Checking again inside the lock stops two racing threads from both building an
        // initializer.
        if (instanceRef.get() == null) {
            synchronized (instanceRef) {
                if (instanceRef.get() == null) {
                    Context applicationContext = context.getApplicationContext();
                    Application application;
                    // Falls back to the given context when there is no application context. Either
                    // one must be an Application, or the cast throws.
                    if (applicationContext != null) {
                        application = (Application) applicationContext;
                    } else {
                        application = (Application) context;
                    }
                    GamesAuthenticator authenticator = GamesAuthenticator.INSTANCE.get();
                    if (authenticator == null) {
                        GamesAuthenticator created = new GamesAuthenticator(application, SignInConfig.create(application));
                        // Spin until this or another thread has published an instance.
                        do {
                        } while (!GamesAuthenticator.INSTANCE.compareAndSet(null, created) && GamesAuthenticator.INSTANCE.get() == null);
                        // Re-reads the shared slot, so an authenticator published concurrently
                        // wins over the one built here.
                        authenticator = GamesAuthenticator.INSTANCE.get();
                        Objects.requireNonNull(authenticator, "null reference");
                    }
                    ActivityTracker tracker = ActivityTracker.get(application);
                    // API levels below 25 get LegacyComponent; 25 and above get ModernComponent
                    // built from the original context.
                    SdkComponent component = Build.VERSION.SDK_INT < 25 ? new LegacyComponent() : new ModernComponent(context);
                    GamesSdkInitializer initializer = new GamesSdkInitializer(application, authenticator, tracker, component);
                    // Published before the watchers start, so another thread that sees it set
                    // skips the whole block while this setup continues.
                    instanceRef.set(initializer);
                    component.start();
                    GamesLog.log("AutomaticGamesAuthenticator", "startWatching()");
                    LifecycleWatcher watcher = authenticator.watcher;
                    // The watching flag keeps the watcher from being registered twice.
                    if (!watcher.watching) {
                        watcher.application.registerActivityLifecycleCallbacks(watcher);
                        watcher.watching = true;
                    }
                    synchronized (tracker.lock) {
                        if (!tracker.registered) {
                            tracker.application.registerActivityLifecycleCallbacks(tracker.callbacks);
                            tracker.registered = true;
                        }
                    }
                }
            }
        }
        initialized = true;
    }

    public static Application getApplication() {
        checkInitialized();
        return instanceRef.get().application;
    }

    public static void checkInitialized() {
        Checks.checkState(initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
    }
}
