/*
 * Keeps the application and a watching flag, and implements every activity lifecycle callback with
 * an empty body, so no activity event changes its state.
 */
package games.connect;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks of an application, registered once while watching is set.
 */
public final class LifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    /**
     * A plain public field with no synchronization; no method here reads or sets it.
     */
    public boolean watching;

    public LifecycleWatcher(Application application) {
        // Only the application is kept; the watcher does not register itself here.
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
