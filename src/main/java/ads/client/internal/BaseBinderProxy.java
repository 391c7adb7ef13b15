/*
 * Sends calls to a remote binder: a caller gets a parcel from obtainData, which already holds the
 * descriptor token the receiving stub checks, appends its arguments, and passes it to transact,
 * which sends it synchronously and rethrows any exception the remote side wrote into the reply.
 */
package ads.client.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote interface: calls go to the remote binder as transactions.
 */
public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A new parcel that starts with the interface token.
     */
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data and reads the reply's exception header; both parcels are recycled.
     */
    public void transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // A binder failure becomes unchecked, so interface methods built on this need no
            // throws clause.
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
