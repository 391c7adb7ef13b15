/*
 * Binder interface returned by RemoteRewardedVideoAd.getResponseInfo; declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteResponseInfo extends IInterface {
}
