/*
 * Base binder proxy. obtainRequestParcel starts a request stamped with the interface descriptor.
 * The transact helpers send the request, recycle it and rethrow any exception the remote side
 * wrote into the reply. transactAndReadException hands the reply to the caller, who must recycle
 * it; transactOneway recycles the reply itself.
 */
package games.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteServiceStub implements IInterface {

    public final String descriptor;

    public final IBinder remote;

    public RemoteServiceStub(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final Parcel transactAndReadException(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                // Flag 0 makes this a blocking call, and readException then rethrows any exception
                // recorded in the reply.
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                // On failure the reply is recycled here because it will not be returned. The
                // finally block recycles the request in every case.
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void transactOneway(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked binder exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
