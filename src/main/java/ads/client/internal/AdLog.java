/*
 * Logs error-level messages under one shared tag that tests can filter on.
 */
package ads.client.internal;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
