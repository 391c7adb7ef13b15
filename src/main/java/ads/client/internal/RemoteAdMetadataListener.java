/*
 * Binder interface passed to setAdMetadataListener; it declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteAdMetadataListener extends IInterface {
}
