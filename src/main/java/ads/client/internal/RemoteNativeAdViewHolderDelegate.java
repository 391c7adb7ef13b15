/*
 * Binder interface returned by ClientApi.createNativeAdViewHolderDelegate; declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteNativeAdViewHolderDelegate extends IInterface {
}
