/*
 * Checks the shared client plumbing. A failed bind ends the task, a builder must override
 * buildClientCompat, and exceptions format their status into the message.
 */
package common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.Feature;
import games.connect.ConnectRequest;
import games.connect.GamesConnectClient;
import games.connect.GamesConnectClientBuilder;
import games.connect.GamesConnectOptions;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void aServiceThatCantBeBoundFailsTheTaskWithServiceMissing() {
        Application application = RuntimeEnvironment.getApplication();
        // Makes bindService fail for the connect action, so the request never reaches a service.
        shadowOf(application).declareActionUnbindable(GamesConnectClientBuilder.SERVICE_ACTION);
        Task task = new ConnectRequest("client-1", 5000).execute(new GamesConnectClient(application, new GamesConnectOptions()));
        // Runs the main looper's queued work so the task can end before its exception is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1: SERVICE_MISSING", task.getException().getMessage());
    }

    @Test
    public void aBuilderWithoutBuildClientThrows() {
        Api.AbstractClientBuilder builder = new Api.AbstractClientBuilder() {
        };
        // An anonymous subclass that overrides nothing gets the base method, which throws.
        assertThrows(UnsupportedOperationException.class, () -> builder.buildClientCompat(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, null, null, null));
    }

    @Test
    public void exceptionsGiveTheirCodeAndMessage() {
        assertEquals("8: internal", new ApiException(new Status(8, "internal")).getMessage());
        // A message is the code, a colon and a space, then the status message. A null status
        // message leaves nothing after the space.
        assertEquals("4: ", new StatusException(new Status(4, null)).getMessage());
        assertEquals("Missing leaderboards", new MissingFeatureException(new Feature("leaderboards")).getMessage());
    }
}
