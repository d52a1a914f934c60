/*
 * Runs a sign-in and a connect end to end against the binder that ConnectServiceStandIn registers,
 * then prints how each task ended instead of asserting.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import games.connect.ConnectRequest;
import games.connect.GamesConnectClient;
import games.connect.GamesConnectOptions;
import games.connect.GamesSdkInitializer;
import games.connect.SignInResult;
import standin.ConnectServiceStandIn;
import tasks.Task;

/**
 * Signs in and connects as a game would, under Robolectric. Run it with
 * mvn -B -q test -Dtest=SignInExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class SignInExample {
    @Test
    public void run() {
        // The host's part: the games connect service answers the application's bindService.
        Application application = RuntimeEnvironment.getApplication();
        // Registered before any client is made, so the binds that follow find a service.
        ConnectServiceStandIn.install(application);

        GamesSdkInitializer.initialize(application);
        GamesConnectClient client = new GamesConnectClient(application, new GamesConnectOptions());
        Task signIn = client.requestSignIn(new SignInResult(1, null), true);
        Task connect = new ConnectRequest("example-client-id", 5000).execute(client);
        // Runs the queued work that completes both tasks before they are printed.
        shadowOf(Looper.getMainLooper()).idle();

        // Sign-in should end with run-1-1 (signInType 1, first sign-in), and connect with
        // run-example-client-id.
        print("sign-in", signIn);
        print("connect", connect);
    }

    private static void print(String name, Task task) {
        // An exception takes precedence over a result, and a task that has not ended prints null.
        Object outcome = task.getException() != null ? task.getException() : task.getResult();
        System.out.println(name + ": " + outcome);
    }
}
