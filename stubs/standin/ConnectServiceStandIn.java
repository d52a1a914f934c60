// Stand-in for the games connect service, which belongs to another program (a sign-in service on
// the device). It answers the sign-in and connect calls through the caller's callbacks, so that the
// library's code runs under Robolectric. It is not a rebuild of that service.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.settings.ConnectCall;
import client.StatusMessages;
import com.google.android.gms.common.api.Status;
import games.connect.GameRunToken;
import games.connect.GamesConnectClientBuilder;
import games.connect.SignInCall;
import games.connect.SignInResult;

public final class ConnectServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.games.internal.connect.IGamesConnectService";
    private static final String CALLBACKS = "com.google.android.gms.games.internal.connect.IGamesConnectCallbacks";

    private int signIns;

    /** Answers the application's bindService for the games connect service with a new stand-in. */
    public static void install(Application application) {
        Intent intent = new Intent(GamesConnectClientBuilder.SERVICE_ACTION).setPackage("com.google.android.gms");
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.google.android.gms", ConnectServiceStandIn.class.getName()), new ConnectServiceStandIn());
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != SignInCall.TRANSACTION && code != ConnectCall.TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder callbacks = data.readStrongBinder();
        if (code == SignInCall.TRANSACTION) {
            SignInResult request = data.readTypedObject(SignInResult.CREATOR);
            answer(callbacks, new Status(0, null), new GameRunToken("run-" + request.signInType + "-" + (++signIns)));
        } else {
            String clientId = data.readString();
            data.readLong();
            if (clientId == null || clientId.isEmpty()) {
                answer(callbacks, new Status(4, StatusMessages.forCode(4)), null);
            } else {
                answer(callbacks, new Status(0, null), new GameRunToken("run-" + clientId));
            }
        }
        reply.writeNoException();
        return true;
    }

    private static void answer(IBinder callbacks, Status status, GameRunToken token) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(CALLBACKS);
        parcel.writeTypedObject(status, 0);
        parcel.writeTypedObject(token, 0);
        callbacks.transact(2, parcel, null, FLAG_ONEWAY);
        parcel.recycle();
    }
}
