/*
 * Binder interface returned by ClientApi.createNativeAdViewDelegate; it declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteNativeAdViewDelegate extends IInterface {
}
