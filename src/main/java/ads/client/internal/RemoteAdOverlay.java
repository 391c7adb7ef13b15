/*
 * Binder interface returned by ClientApi.createAdOverlay; it declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteAdOverlay extends IInterface {
}
