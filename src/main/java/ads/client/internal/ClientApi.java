/*
 * Contexts, activities, views and asset sets are passed as ObjectWrapper handles and each result
 * is itself a binder interface, so every call can be carried in a parcel. ClientApiStubTest
 * expects transaction codes 1 to 13 to reach these methods in the order they are declared, with
 * each method's arguments read in parameter order, so these parameter lists fix the wire layout.
 */
package ads.client.internal;

import android.os.IInterface;

import ads.client.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzuj;

/**
 * Factory of the ad objects, served across a binder by ClientApiStub.
 */
public interface ClientApi extends IInterface {

    RemoteAdManager createBannerAdManager(ObjectWrapper context, zzuj adSize, String adUnitId,
            RemoteCreator creator, int version);

    RemoteAdManager createInterstitialAdManager(ObjectWrapper context, zzuj adSize,
            String adUnitId, RemoteCreator creator, int version);

    RemoteAdLoaderBuilder createAdLoaderBuilder(ObjectWrapper context, String adUnitId,
            RemoteCreator creator, int version);

    RemoteSettingsManager getSettingsManager(ObjectWrapper context);

    RemoteNativeAdViewDelegate createNativeAdViewDelegate(ObjectWrapper frameLayout,
            ObjectWrapper context);

    RemoteRewardedVideoAd createRewardedVideoAd(ObjectWrapper context, RemoteCreator creator,
            int version);

    RemoteAdOverlay createAdOverlay(ObjectWrapper activity);

    RemotePurchaseManager createPurchaseManager(ObjectWrapper activity);

    /**
     * Differs from getSettingsManager only by the version; ClientApiStubTest gives it its own
     * code, 9, rather than 4.
     */
    RemoteSettingsManager getSettingsManagerWithVersion(ObjectWrapper context, int version);

    RemoteAdManager createSearchAdManager(ObjectWrapper context, zzuj adSize, String adUnitId,
            int version);

    RemoteNativeAdViewHolderDelegate createNativeAdViewHolderDelegate(ObjectWrapper view,
            ObjectWrapper clickableAssets, ObjectWrapper nonClickableAssets);

    RemoteRewardedAd createRewardedAd(ObjectWrapper context, String adUnitId,
            RemoteCreator creator, int version);

    RemoteAdManager createAppOpenAdManager(ObjectWrapper context, zzuj adSize, String adUnitId,
            RemoteCreator creator, int version);
}
