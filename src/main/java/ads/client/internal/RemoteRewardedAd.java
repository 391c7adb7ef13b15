/*
 * Binder interface returned by ClientApi.createRewardedAd; it declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteRewardedAd extends IInterface {
}
