/*
 * Checks that LiteAdsLoader fails every load: loadAd logs an error under AdLog.TAG and posts the
 * failure to the main looper, where the listener current at that time receives code 0, and the
 * getters report no ad.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.zzaru;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiteAdsLoaderTest {

    @Test
    public void loadAdFailsToTheListenerOnTheMainLooper() {
        LiteAdsLoader loader = new LiteAdsLoader();
        List<Integer> errors = new ArrayList<>();

        loader.loadAd(new zzaru());
        // The first log under the tag must be error level, as AdLog.error writes.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag(AdLog.TAG).get(0).type);
        // The listener is read when the failure runs, not when loadAd posts it.
        loader.setListener(new RemoteRewardedListener() {
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                errors.add(errorCode);
            }

            public IBinder asBinder() {
                return null;
            }
        });
        // Nothing yet: Robolectric's looper holds posted work until idle runs it.
        assertTrue(errors.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(LoadFailureNotifier.ERROR_CODE_INTERNAL_ERROR), errors);

        // With no listener, LoadFailureNotifier drops the second failure, so errors keeps one
        // entry.
        loader.setListener(null);
        loader.loadAd(new zzaru());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());

        // After failed loads the loader still reports no ad, no metadata and no adapter.
        assertFalse(loader.isLoaded());
        assertFalse(loader.isReady());
        assertTrue(loader.getAdMetadata().isEmpty());
        assertNull(loader.getAdapterClassName());
        assertNull(loader.getResponseInfo());
    }
}
