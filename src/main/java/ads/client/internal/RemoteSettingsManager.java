/*
 * Binder interface returned by both settings manager getters; declares no calls.
 */
package ads.client.internal;

import android.os.IInterface;

public interface RemoteSettingsManager extends IInterface {
}
