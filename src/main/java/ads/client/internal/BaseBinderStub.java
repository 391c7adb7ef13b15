/*
 * Receives binder calls in-process: the constructor registers this object under the descriptor so
 * queryLocalInterface returns it, and onTransact checks the caller's token before
 * dispatchTransaction, which subclasses override, reads the arguments.
 */
package ads.client.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local binder that is its own interface. User transactions are checked against the interface
 * descriptor and handed to dispatchTransaction.
 */
public class BaseBinderStub extends Binder implements IInterface {

    public BaseBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Returns false, as this class handles no code.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes outside the user range, such as ping, skip the token check and get Binder's
        // default handling.
        if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // A mismatched token throws SecurityException here, before any subclass code runs.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }
}
