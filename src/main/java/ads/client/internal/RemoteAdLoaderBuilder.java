/*
 * Binder interface returned by ClientApi.createAdLoaderBuilder; it declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteAdLoaderBuilder extends IInterface {
}
