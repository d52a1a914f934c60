/*
 * Remote call body that asks the games service, through a blocking transaction, for an Intent for
 * a player, request type and flags. It then completes the task with that Intent.
 */
package games.connect;

import android.content.Intent;
import android.os.Parcel;

import calls.RemoteCallBody;
import service.GamesClient;
import tasks.TaskSource;

public final class ResolveRequest implements RemoteCallBody {
    public final String playerId;

    public final int requestType;

    public final int flags;

    public ResolveRequest(String playerId, int requestType, int flags) {
        this.playerId = playerId;
        this.requestType = requestType;
        this.flags = flags;
    }

    @Override
    public final void run(Object obj, Object obj2) {
        GamesClient client = (GamesClient) obj;
        TaskSource source = (TaskSource) obj2;
        RemoteServiceStub service = client.getService();
        Parcel obtainRequestParcel = service.obtainRequestParcel();
        // Arguments are written in the order player id, request type, flags. They are read back by
        // position, so that order must not change.
        obtainRequestParcel.writeString(this.playerId);
        obtainRequestParcel.writeInt(this.requestType);
        obtainRequestParcel.writeInt(this.flags);
        Parcel transactAndReadException = service.transactAndReadException(18001, obtainRequestParcel);
        Intent intent = ParcelUtils.readTyped(transactAndReadException, Intent.CREATOR);
        // The reply is recycled only after the Intent has been read out of it.
        transactAndReadException.recycle();
        source.task.setResult(intent);
    }
}
