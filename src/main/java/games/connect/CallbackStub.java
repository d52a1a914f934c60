/*
 * Base binder for service callbacks: it registers itself under a descriptor. For call codes, it
 * checks the interface token before handing the transaction to the subclass.
 */
package games.connect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that a service calls back through, under the descriptor of its callback interface.
 */
public abstract class CallbackStub extends Binder implements IInterface {
    public CallbackStub(String descriptor) {
        // Makes queryLocalInterface return this object for the same descriptor, and sets the
        // descriptor that enforceInterface checks against.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Handles one call transaction. Returns false for a code it doesn't know.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
            if (dispatchTransaction(code, data, reply, flags)) {
                return true;
            }
        }
        // Codes outside the call range, and call codes the subclass rejects, fall through to
        // Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }
}
