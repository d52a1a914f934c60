package games.connect;

import android.content.Intent;
import android.os.Parcel;

import calls.RemoteCallBody;
import internal.RemoteClient;
import service.GamesClient;
import service.GamesService;
import tasks.TaskSource;

public final class ResolveRequest implements RemoteCallBody {
    public final String playerId;

    public final int requestType;

    public final int flags;

    public ResolveRequest(String str, int i, int i2) {
        this.playerId = str;
        this.requestType = i;
        this.flags = i2;
    }

    /**
     * Sends player id, request type and flags, then sets the returned Intent as the task result.
     */
    @Override
    public final void run(Object obj, Object obj2) {
        RemoteClient client = (GamesClient) obj;
        TaskSource source = (TaskSource) obj2;
        String str = this.playerId;
        int i = this.requestType;
        int i2 = this.flags;
        RemoteServiceStub service = (GamesService) client.getService();
        Parcel obtainRequestParcel = service.obtainRequestParcel();
        // The write order must match the order the service reads the arguments.
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeInt(i2);
        Parcel transactAndReadException = service.transactAndReadException(18001, obtainRequestParcel);
        Intent intent = (Intent) ParcelUtils.readTyped(transactAndReadException, Intent.CREATOR);
        // The reply belongs to this caller, so it is recycled once the Intent has been read.
        transactAndReadException.recycle();
        source.task.setResult(intent);
    }
}
