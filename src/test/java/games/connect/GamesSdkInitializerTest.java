/*
 * Checks that initialize rejects null, builds one GamesSdkInitializer instance however often it
 * runs, and registers activity callbacks with the application it was given.
 */
package games.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import service.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = GamesSdkInitializerTest.CountingApplication.class)
public class GamesSdkInitializerTest {
    public static final class CountingApplication extends Application {
        final List<ActivityLifecycleCallbacks> registered = new ArrayList<>();

        @Override
        public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
            registered.add(callback);
            // Still registers each callback, so it behaves as with a plain Application.
            super.registerActivityLifecycleCallbacks(callback);
        }
    }

    @After
    public void resetProcessState() {
        GamesSdkInitializer.instanceRef.set(null);
        GamesSdkInitializer.initialized = false;
        GamesAuthenticator.INSTANCE.set(null);
        ActivityTracker.INSTANCE.set(null);
    }

    @Test
    public void initializeCreatesOneInstanceAndRegistersItsCallbacksOnce() {
        IllegalStateException before = assertThrows(IllegalStateException.class, GamesSdkInitializer::getApplication);
        // Before initialize has run, getApplication throws with a message containing this text.
        assertTrue(before.getMessage().contains(" has not been initialized."));
        assertThrows(IllegalArgumentException.class, () -> GamesSdkInitializer.initialize(null));

        CountingApplication application = (CountingApplication) RuntimeEnvironment.getApplication();
        GamesSdkInitializer.initialize(application);
        Object instance = GamesSdkInitializer.instanceRef.get();
        // A second call with the same application must keep the first instance.
        GamesSdkInitializer.initialize(application);

        assertSame(instance, GamesSdkInitializer.instanceRef.get());
        // Exactly two registrations in all after both calls.
        assertEquals(2, application.registered.size());
        assertSame(application, GamesSdkInitializer.getApplication());
    }
}
