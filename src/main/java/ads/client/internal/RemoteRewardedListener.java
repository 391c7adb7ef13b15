/*
 * Receives load failures as an int code; LoadFailureNotifier sends code 0.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteRewardedListener extends IInterface {

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
