/*
 * Binder interface that ClientApi's ad manager factories return; declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteAdManager extends IInterface {
}
