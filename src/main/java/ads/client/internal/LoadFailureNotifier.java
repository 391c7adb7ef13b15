/*
 * Posted as a task, as LiteAdsLoaderTest shows, so a listener set after loadAd but before the main
 * looper runs still gets code 0, while a cleared listener drops the failure.
 */
package ads.client.internal;

/**
 * Tells the loader's listener, as it is when this runs, that loading failed.
 */
public final class LoadFailureNotifier implements Runnable {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;

    public final LiteAdsLoader loader;

    public LoadFailureNotifier(LiteAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        RemoteRewardedListener listener = LiteAdsLoader.getListener(loader);
        if (listener != null) {
            listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_INTERNAL_ERROR);
        }
    }
}
