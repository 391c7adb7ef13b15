/*
 * Binder interface returned by ClientApi.createPurchaseManager; it declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemotePurchaseManager extends IInterface {
}
