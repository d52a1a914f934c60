// Stand-in for the games service, which belongs to another program (a sign-in service on the
// device). It answers the resolve and result requests from what they send, so that the library's
// code runs under Robolectric. It is not a rebuild of that service.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import games.connect.ResultDataHolder;
import service.GamesClient;
import service.ServiceCallback;

public final class GamesServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";
    private static final String CALLBACKS = "com.google.android.gms.games.internal.IGamesCallbacks";

    /** Answers the application's bindService for the games service with a new stand-in. */
    public static void install(Application application) {
        Intent intent = new Intent(GamesClient.SERVICE_ACTION).setPackage("com.google.android.gms");
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.google.android.gms", GamesServiceStandIn.class.getName()), new GamesServiceStandIn());
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 18001) {
            data.enforceInterface(DESCRIPTOR);
            Intent intent = new Intent("resolve")
                    .putExtra("playerId", data.readString())
                    .putExtra("requestType", data.readInt())
                    .putExtra("flags", data.readInt());
            reply.writeNoException();
            reply.writeTypedObject(intent, 0);
            return true;
        }
        if (code == 8001) {
            data.enforceInterface(DESCRIPTOR);
            IBinder callback = data.readStrongBinder();
            data.readString();
            String clientId = data.readString();
            Intent intent = new Intent("result")
                    .putExtra("clientId", clientId)
                    .putExtra("requestType", data.readInt())
                    .putExtra("flags", data.readInt());
            if (clientId == null || clientId.isEmpty()) {
                reply.writeException(new SecurityException("no signed-in player for an empty client id"));
                return true;
            }
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken(CALLBACKS);
            answer.writeTypedObject(new Status(0, null), 0);
            answer.writeTypedObject(new ResultDataHolder(intent), 0);
            callback.transact(ServiceCallback.TRANSACTION, answer, null, FLAG_ONEWAY);
            answer.recycle();
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
