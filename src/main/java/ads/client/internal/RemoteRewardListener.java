/*
 * Binder interface passed to setRewardListener; it declares no calls of its own.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteRewardListener extends IInterface {
}
