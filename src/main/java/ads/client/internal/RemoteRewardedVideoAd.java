/*
 * Calls made on a rewarded video ad; the context variants take the context as an ObjectWrapper
 * handle so it can cross a binder. LiteAdsLoaderTest shows an implementation that fails every
 * load, is never loaded or ready, and returns empty metadata and a null adapter name and response
 * info.
 */
package ads.client.internal;

import android.os.Bundle;
import android.os.IInterface;

import ads.client.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaru;

public interface RemoteRewardedVideoAd extends IInterface {

    void loadAd(zzaru adRequest);

    void show();

    void setListener(RemoteRewardedListener listener);

    boolean isLoaded();

    void pause();

    void resume();

    void destroy();

    void pauseWithContext(ObjectWrapper context);

    void resumeWithContext(ObjectWrapper context);

    void destroyWithContext(ObjectWrapper context);

    String getAdapterClassName();

    void setUserId(String userId);

    void setAudioMuted(boolean muted);

    void setCustomData(String customData);

    void setAppPackageName(String packageName);

    void setAdMetadataListener(RemoteAdMetadataListener listener);

    Bundle getAdMetadata();

    void showWithContext(ObjectWrapper context);

    boolean isReady();

    void setRewardListener(RemoteRewardListener listener);

    RemoteResponseInfo getResponseInfo();
}
