/*
 * Checks GamesApiClient against the binder that GamesServiceStandIn registers. A resolve request
 * gets its Intent back in the binder reply, while a result request gets its answer through a
 * ServiceCallback.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calls.RemoteCall;
import calls.RemoteCallBody;
import client.GamesOptions;
import games.connect.GamesApiClient;
import games.connect.ResolveRequest;
import games.connect.ResultDataHolder;
import games.connect.ResultRequest;
import standin.GamesServiceStandIn;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class GamesServiceTest {
    private GamesApiClient client;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        GamesServiceStandIn.install(application);
        client = new GamesApiClient(application, new GamesOptions());
    }

    private Task submit(RemoteCallBody body) {
        // Only the call body is set on the builder, and everything else keeps the builder's
        // defaults.
        RemoteCall.Builder builder = new RemoteCall.Builder<>();
        builder.call = body;
        Task task = client.submit(1, builder.build());
        // Idling runs the queued work before the task is required to be complete.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isComplete());
        return task;
    }

    @Test
    public void resolveRequestEndsWithTheServicesIntent() {
        // The service echoes the player id, request type and flags back as extras, so each
        // argument is checked in the order it was written.
        Intent intent = (Intent) submit(new ResolveRequest("player-3", 5, 9)).getResult();
        assertEquals("player-3", intent.getStringExtra("playerId"));
        assertEquals(5, intent.getIntExtra("requestType", 0));
        assertEquals(9, intent.getIntExtra("flags", 0));
    }

    @Test
    public void resultRequestEndsWithTheHolderOrSignInRequired() {
        // The holder carries the client id, request type and flags that the service read.
        Intent intent = ((ResultDataHolder) submit(new ResultRequest("client-4", 6, 2)).getResult()).resultData;
        assertEquals("client-4", intent.getStringExtra("clientId"));
        assertEquals(6, intent.getIntExtra("requestType", 0));
        assertEquals(2, intent.getIntExtra("flags", 0));

        // For an empty client id, the service writes a SecurityException into the reply and sends
        // no callback, yet the task still ends with status 4's message.
        assertEquals("4: SIGN_IN_REQUIRED", submit(new ResultRequest("", 6, 2)).getException().getMessage());
    }
}
