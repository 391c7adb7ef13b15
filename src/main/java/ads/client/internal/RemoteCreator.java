/*
 * Turns a received binder into a RemoteCreator through asInterface; the Proxy declares no calls,
 * so either form only carries the binder, and both return it from asBinder.
 */
package ads.client.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Creator of mediation adapters, handed over as a binder.
 */
public interface RemoteCreator extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    /**
     * Null for null, the local object where the binder holds one, else a proxy.
     */
    static RemoteCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // The instanceof check keeps a local object of another type registered under this
        // descriptor from being cast.
        if (local instanceof RemoteCreator) {
            return (RemoteCreator) local;
        }
        return new Proxy(binder);
    }

    final class Proxy extends BaseBinderProxy implements RemoteCreator {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
