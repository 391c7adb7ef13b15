/*
 * Video playback events; its proxy sends them as binder codes 1 to 5.
 */
package ads.client.internal;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {

    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMute(boolean muted);
}
