/*
 * Stub is the local side, registered under DESCRIPTOR; asInterface turns a received binder back
 * into that same Stub when it lives in this process, or else into a Proxy over the remote binder.
 */
package ads.client.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import ads.client.internal.BaseBinderProxy;
import ads.client.internal.BaseBinderStub;

/**
 * An object handed across a binder as an opaque reference.
 */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends BaseBinderStub implements ObjectWrapper {

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * Null for null, the local object where the binder holds one, else a proxy.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new Proxy(binder);
        }

        /**
         * Declares no calls, so a proxied handle can be passed on but not queried from this side.
         */
        private static final class Proxy extends BaseBinderProxy implements ObjectWrapper {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
