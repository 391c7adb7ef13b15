/*
 * Drives ClientApiStub through real parcels: each test writes arguments as a client would, calls
 * transact with a code, and compares what RecordingClientApi received with what was sent. The
 * first test covers codes 1 to 13 and their replies; the second covers null arguments, an unknown
 * code and a foreign interface token.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.client.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzuj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Parcel and Binder behaviour on the JVM, which both tests need.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientApiStubTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IClientApi";

    /** Plays the ad service's ClientApi: records each call's arguments and serves a LiteAdsLoader. */
    static final class RecordingClientApi extends ClientApiStub {
        /**
         * Holds the method's own number, then each argument, so it can be compared whole with a
         * row of calls.
         */
        final List<Object> received = new ArrayList<>();
        /**
         * Returned by createRewardedVideoAd, so the reply for code 6 carries a binder that can be
         * checked by identity.
         */
        final LiteAdsLoader loader = new LiteAdsLoader();

        private <T> T record(T result, Object... args) {
            for (Object arg : args) {
                // Interfaces are recorded as their binders and any zzuj as the zzuj.class marker,
                // the forms write accepts; a stub's binder is the stub itself and a proxy's is its
                // remote, so either equals the binder sent.
                received.add(arg instanceof IInterface ? ((IInterface) arg).asBinder()
                        : arg instanceof zzuj ? zzuj.class : arg);
            }
            return result;
        }

        public RemoteAdManager createBannerAdManager(ObjectWrapper c, zzuj s, String u, RemoteCreator r, int v) {
            // The leading number is the transaction code expected to reach this method.
            return record(null, 1, c, s, u, r, v);
        }

        public RemoteAdManager createInterstitialAdManager(ObjectWrapper c, zzuj s, String u, RemoteCreator r, int v) {
            return record(null, 2, c, s, u, r, v);
        }

        public RemoteAdLoaderBuilder createAdLoaderBuilder(ObjectWrapper c, String u, RemoteCreator r, int v) {
            return record(null, 3, c, u, r, v);
        }

        public RemoteSettingsManager getSettingsManager(ObjectWrapper c) {
            return record(null, 4, c);
        }

        public RemoteNativeAdViewDelegate createNativeAdViewDelegate(ObjectWrapper f, ObjectWrapper c) {
            return record(null, 5, f, c);
        }

        public RemoteRewardedVideoAd createRewardedVideoAd(ObjectWrapper c, RemoteCreator r, int v) {
            return record(loader, 6, c, r, v);
        }

        public RemoteAdOverlay createAdOverlay(ObjectWrapper a) {
            return record(null, 7, a);
        }

        public RemotePurchaseManager createPurchaseManager(ObjectWrapper a) {
            return record(null, 8, a);
        }

        public RemoteSettingsManager getSettingsManagerWithVersion(ObjectWrapper c, int v) {
            return record(null, 9, c, v);
        }

        public RemoteAdManager createSearchAdManager(ObjectWrapper c, zzuj s, String u, int v) {
            return record(null, 10, c, s, u, v);
        }

        public RemoteNativeAdViewHolderDelegate createNativeAdViewHolderDelegate(ObjectWrapper v, ObjectWrapper a, ObjectWrapper b) {
            return record(null, 11, v, a, b);
        }

        public RemoteRewardedAd createRewardedAd(ObjectWrapper c, String u, RemoteCreator r, int v) {
            return record(null, 12, c, u, r, v);
        }

        public RemoteAdManager createAppOpenAdManager(ObjectWrapper c, zzuj s, String u, RemoteCreator r, int v) {
            return record(null, 13, c, s, u, r, v);
        }
    }

    /**
     * Writes arguments in a client's order: binders as strong binders, the zzuj.class marker as
     * presence flag 1 then a new zzuj, strings as strings, and anything else, which must be an
     * Integer, as an int.
     */
    private static Parcel write(String descriptor, Object... args) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (Object arg : args) {
            if (arg instanceof IBinder) {
                data.writeStrongBinder((IBinder) arg);
            } else if (arg == zzuj.class) {
                data.writeInt(1);
                new zzuj().writeToParcel(data, 0);
            } else if (arg instanceof String) {
                data.writeString((String) arg);
            } else {
                data.writeInt((Integer) arg);
            }
        }
        return data;
    }

    @Test
    public void eachCodeReadsItsArgumentsAndRepliesWithTheResult() throws Exception {
        // A local stub, so asInterface returns this same object; the plain binders below arrive
        // wrapped in proxies.
        IBinder local = new ObjectWrapper.Stub() {};
        IBinder remote = new Binder();
        IBinder other = new Binder();
        IBinder creator = new Binder();
        // Each row is the code, then the arguments in parameter order; local and remote alternate
        // so both paths are covered.
        Object[][] calls = {
            {1, local, zzuj.class, "unit-1", creator, 41},
            {2, remote, zzuj.class, "unit-2", creator, 42},
            {3, local, "unit-3", creator, 43},
            {4, remote},
            {5, local, remote},
            {6, remote, creator, 46},
            {7, local},
            {8, remote},
            {9, local, 49},
            {10, remote, zzuj.class, "unit-10", 50},
            {11, local, remote, other},
            {12, remote, "unit-12", creator, 52},
            {13, local, zzuj.class, "unit-13", creator, 53},
        };
        for (Object[] call : calls) {
            // A fresh recorder per row keeps received to that one call.
            RecordingClientApi api = new RecordingClientApi();
            // Drops the code, which travels as the transaction code rather than inside the parcel.
            Parcel data = write(DESCRIPTOR, Arrays.copyOfRange(call, 1, call.length));
            Parcel reply = Parcel.obtain();

            assertTrue(api.transact((Integer) call[0], data, reply, 0));
            assertEquals(Arrays.asList(call), api.received);
            // The exception header precedes the result binder and must be read first.
            reply.readException();
            if ((Integer) call[0] == 6) {
                assertSame(api.loader, reply.readStrongBinder());
            } else {
                assertNull(reply.readStrongBinder());
            }
        }
    }

    @Test
    public void nullArgumentsUnknownCodesAndForeignTokens() throws Exception {
        RecordingClientApi api = new RecordingClientApi();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Code 1 with every argument empty: null wrapper, flag 0 for no zzuj, null string, null
        // creator, then version 7; each should arrive as null.
        data.writeStrongBinder(null);
        data.writeInt(0);
        data.writeString(null);
        data.writeStrongBinder(null);
        data.writeInt(7);
        assertTrue(api.transact(1, data, Parcel.obtain(), 0));
        assertEquals(Arrays.asList(1, null, null, null, null, 7), api.received);

        // Code 99 is in the user range and has the right token, yet the test expects false since
        // no method owns it.
        assertFalse(api.transact(99, write(DESCRIPTOR), Parcel.obtain(), 0));
        Parcel reply = Parcel.obtain();
        // A foreign token: the test expects a SecurityException in the reply and no call, so
        // received keeps code 1's 6 entries.
        api.transact(4, write("other.IFace", new Binder()), reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        assertEquals(6, api.received.size());
    }
}
