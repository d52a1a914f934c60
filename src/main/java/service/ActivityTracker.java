/*
 * Keeps one tracker for the whole process, holding a LifecycleWatcher built for the application,
 * plus a lock and a flag for the code that registers those callbacks.
 */
package service;

import android.app.Application;

import games.connect.LifecycleWatcher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The process's tracker of activities, whose callbacks are registered once under its lock.
 */
public final class ActivityTracker {
    public static final AtomicReference<ActivityTracker> INSTANCE = new AtomicReference<>();

    public final Object lock = new Object();

    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean registered;

    public final Application application;

    public final Application.ActivityLifecycleCallbacks callbacks;

    private ActivityTracker(Application application) {
        this.application = application;
        this.callbacks = new LifecycleWatcher(application);
    }

    public static ActivityTracker get(Application application) {
        // If two threads race, both may build a tracker, but compareAndSet keeps the first and
        // every caller returns that one. Application arguments passed on later calls are ignored.
        if (INSTANCE.get() == null) {
            INSTANCE.compareAndSet(null, new ActivityTracker(application));
        }
        return INSTANCE.get();
    }
}
