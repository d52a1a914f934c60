/*
 * Remote call body that registers a ServiceCallback with the games service and sends the client
 * id, request type and flags. The task source is handed to that callback, so this method completes
 * nothing on success.
 */
package games.connect;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import calls.RemoteCallBody;
import client.StatusMessages;
import common.api.ApiException;
import service.GamesClient;
import service.ServiceCallback;
import tasks.TaskSource;

import java.util.Objects;

public final class ResultRequest implements RemoteCallBody {
    public final String clientId;

    public final int requestType;

    public final int flags;

    public ResultRequest(String clientId, int requestType, int flags) {
        this.clientId = clientId;
        this.requestType = requestType;
        this.flags = flags;
    }

    @Override
    public final void run(Object obj, Object obj2) {
        GamesClient client = (GamesClient) obj;
        TaskSource source = (TaskSource) obj2;
        Objects.requireNonNull(client);
        try {
            RemoteServiceStub service = client.getService();
            ServiceCallback callback = new ServiceCallback(client, source);
            Parcel obtainRequestParcel = service.obtainRequestParcel();
            // The order is callback binder, a null string, client id, request type, then flags.
            // The service reads these by position.
            obtainRequestParcel.writeStrongBinder(callback);
            obtainRequestParcel.writeString(null);
            obtainRequestParcel.writeString(this.clientId);
            obtainRequestParcel.writeInt(this.requestType);
            obtainRequestParcel.writeInt(this.flags);
            // No reply data is read; transactOneway recycles the reply itself.
            service.transactOneway(8001, obtainRequestParcel);
        } catch (SecurityException e) {
            if (source != null) {
                Status status = new Status(4, StatusMessages.forCode(4));
                source.fail(new ApiException(status));
            }
        }
    }
}
