/*
 * Drives GamesConnectClient against the binder that ConnectServiceStandIn registers. It also
 * checks how the callbacks holder parses the service's one-way answers.
 */
package games.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.BadParcelableException;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ConnectServiceStandIn;
import tasks.Task;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class GamesConnectTest {
    private GamesConnectClient client;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        // Each test installs a new binder, so its sign-in count starts again from zero.
        ConnectServiceStandIn.install(application);
        client = new GamesConnectClient(application, new GamesConnectOptions());
    }

    /**
     * Runs the main looper's queued work, then requires the task to have ended, so a missing
     * answer fails at this point.
     */
    private static Task finish(Task task) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isComplete());
        return task;
    }

    @Test
    public void signInEndsWithAGameRunTokenWithAndWithoutAutoResolve() {
        Task resolving = client.requestSignIn(new SignInResult(1, null), true);
        Task plain = client.requestSignIn(new SignInResult(2, null), false);
        // A token is "run-", then the signInType, then the running count of sign-ins on this
        // binder. Type 1 sent first gives run-1-1, and type 2 sent second gives run-2-2, whatever
        // the auto-resolve flag.
        assertEquals(new GameRunToken("run-1-1"), finish(resolving).getResult());
        assertEquals(new GameRunToken("run-2-2"), finish(plain).getResult());
    }

    @Test
    public void connectEndsWithTheTokenOfTheClientIdOrSignInRequired() {
        assertEquals(new GameRunToken("run-client-7"), finish(new ConnectRequest("client-7", 5000).execute(client)).getResult());
        // An empty client id is answered with status 4 and no token, so the task fails with that
        // code and message.
        Exception failure = finish(new ConnectRequest("", 5000).execute(client)).getException();
        assertEquals("4: SIGN_IN_REQUIRED", failure.getMessage());
    }

    @Test
    public void callbacksRefuseUnknownCodesAndLeftoverData() throws Exception {
        ConnectCallbacksHolder callbacks = new ConnectCallbacksHolder(new TaskSource());
        Parcel unknown = callbackParcel();
        // Code 7 is not a callback code, so transact reports it unhandled by returning false.
        assertFalse(callbacks.transact(7, unknown, null, 0));

        Parcel leftover = callbackParcel();
        leftover.writeTypedObject(new Status(0, null), 0);
        leftover.writeTypedObject(new GameRunToken("t"), 0);
        // One int beyond the status and token that an answer holds, which the callback must reject
        // as leftover data.
        leftover.writeInt(1);
        // The binder hands an exception of the callback back in the reply.
        Parcel reply = Parcel.obtain();
        // 2 is the code that the connect service's answers are sent with.
        callbacks.transact(2, leftover, reply, 0);
        assertThrows(BadParcelableException.class, reply::readException);
    }

    private static Parcel callbackParcel() {
        Parcel parcel = Parcel.obtain();
        // The token the callbacks enforce before reading anything.
        parcel.writeInterfaceToken("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks");
        return parcel;
    }
}
