/*
 * Rewarded video ad implementation that never loads anything. loadAd logs an error saying the
 * required platform services are missing or out of date, then posts a LoadFailureNotifier to the
 * main thread handler. The listener stored by setListener is exposed through the static
 * getListener. Every other call either does nothing or returns a fixed value: false from isLoaded
 * and isReady, an empty Bundle from getAdMetadata, and null from getAdapterClassName and
 * getResponseInfo.
 */
package ads.client.internal;

import android.os.Bundle;

import ads.client.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaru;

public final class LiteAdsLoader extends RewardedVideoAdStub {

    /**
     * Listener registered through {@link #setListener}.
     */
    public RemoteRewardedListener listener;

    @Override
    public final void setListener(RemoteRewardedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void loadAd(zzaru adRequest) {
        // Logged on every call; no request is made, whatever adRequest holds.
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");

        // Posting rather than notifying inline means loadAd returns before LoadFailureNotifier
        // runs on the main thread.
        MainThread.handler.post(new LoadFailureNotifier(this));
    }

    /**
     * Returns null if setListener was never called.
     */
    public static RemoteRewardedListener getListener(LiteAdsLoader loader) {
        return loader.listener;
    }

    @Override
    public final Bundle getAdMetadata() {
        // A new empty Bundle per call, so a caller changing it does not affect later results.
        return new Bundle();
    }

    @Override
    public final void destroy() {

    }

    @Override
    public final boolean isLoaded() {
        // Always false, since loadAd never completes a load.
        return false;
    }

    @Override
    public final void setRewardListener(RemoteRewardListener listener) {

    }

    @Override
    public final void show() {

    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void destroyWithContext(ObjectWrapper unused) {

    }

    @Override
    public final void pause() {

    }

    @Override
    public final void resume() {

    }

    @Override
    public final void setAppPackageName(String unused) {

    }

    @Override
    public final String getAdapterClassName() {
        // Callers must handle null here and from getResponseInfo.
        return null;
    }

    @Override
        public final void setUserId(String userId) {

    }

    @Override
    public final void setAdMetadataListener(RemoteAdMetadataListener listener) {

    }

    @Override
    public final void setAudioMuted(boolean shouldMuteAudio) {

    }

    @Override
    public final RemoteResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final void setCustomData(String customData) {

    }

    @Override
    public final void showWithContext(ObjectWrapper contextWrapper) {

    }

    @Override
    public final void resumeWithContext(ObjectWrapper context) {

    }

    @Override
    public final void pauseWithContext(ObjectWrapper context) {

    }

}
