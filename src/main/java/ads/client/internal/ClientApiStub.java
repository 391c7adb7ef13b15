/*
 * Server side of the client API over Android Binder: dispatchTransaction turns an incoming
 * transaction code from 1 to 13 into a call to the matching factory or getter, such as
 * createBannerAdManager or getSettingsManager. Each case reads its arguments from source and runs
 * the method. It then writes a no-exception header and the returned object as an interface binder
 * into reply, and returns true. The parcel layout differs per code, so each case's reads must stay
 * in step with the calling side's writes.
 */
package ads.client.internal;

import android.os.Parcel;

import ads.client.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzuj;

public abstract class ClientApiStub extends BaseBinderStub implements ClientApi {

    public ClientApiStub() {
        // Interface descriptor handed to BaseBinderStub, naming the remote client API these
        // transaction codes belong to.
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel source, Parcel reply, int flags) {
        switch (code) {
            // Code 1 reads five values: a wrapped object binder, a zzuj read through its CREATOR,
            // a string, a RemoteCreator binder and an int; codes 2 and 13 use the same layout.
            case 1: {
                RemoteAdManager manager = createBannerAdManager(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        ParcelHelper.readTypedObject(source, zzuj.CREATOR),
                        source.readString(),
                        RemoteCreator.asInterface(source.readStrongBinder()),
                        source.readInt());
                // writeNoException must come before the result, because the calling side reads the
                // exception header before the returned binder.
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, manager);
                return true;
            }
            case 2: {
                RemoteAdManager manager = createInterstitialAdManager(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        ParcelHelper.readTypedObject(source, zzuj.CREATOR),
                        source.readString(),
                        RemoteCreator.asInterface(source.readStrongBinder()),
                        source.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, manager);
                return true;
            }
            // Code 3 has no zzuj value, so its string directly follows the first binder.
            case 3: {
                RemoteAdLoaderBuilder builder = createAdLoaderBuilder(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        source.readString(),
                        RemoteCreator.asInterface(source.readStrongBinder()),
                        source.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, builder);
                return true;
            }
            // Codes 4, 7 and 8 take a single wrapped binder; code 9 reads the same plus a trailing
            // int.
            case 4: {
                RemoteSettingsManager settings = getSettingsManager(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, settings);
                return true;
            }
            // The two wrapped binders are passed in the order read, so their roles follow
            // createNativeAdViewDelegate's parameter order.
            case 5: {
                RemoteNativeAdViewDelegate delegate = createNativeAdViewDelegate(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, delegate);
                return true;
            }
            // Code 6 reads no string between the wrapped binder and the RemoteCreator binder.
            case 6: {
                RemoteRewardedVideoAd videoAd = createRewardedVideoAd(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        RemoteCreator.asInterface(source.readStrongBinder()),
                        source.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, videoAd);
                return true;
            }
            case 7: {
                RemoteAdOverlay overlay = createAdOverlay(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, overlay);
                return true;
            }
            case 8: {
                RemotePurchaseManager purchaseManager = createPurchaseManager(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, purchaseManager);
                return true;
            }
            case 9: {
                RemoteSettingsManager settings = getSettingsManagerWithVersion(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        source.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, settings);
                return true;
            }
            // Unlike codes 1, 2 and 13, code 10 reads no RemoteCreator binder, so the int follows
            // the string directly; an extra read here would consume the wrong value.
            case 10: {
                RemoteAdManager manager = createSearchAdManager(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        ParcelHelper.readTypedObject(source, zzuj.CREATOR),
                        source.readString(),
                        source.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, manager);
                return true;
            }
            // Code 11 reads three wrapped binders in sequence.
            case 11: {
                RemoteNativeAdViewHolderDelegate delegate = createNativeAdViewHolderDelegate(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, delegate);
                return true;
            }
            // Code 12 shares code 3's layout: binder, string, RemoteCreator binder, int.
            case 12: {
                RemoteRewardedAd rewardedAd = createRewardedAd(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        source.readString(),
                        RemoteCreator.asInterface(source.readStrongBinder()),
                        source.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, rewardedAd);
                return true;
            }
            case 13: {
                RemoteAdManager manager = createAppOpenAdManager(
                        ObjectWrapper.Stub.asInterface(source.readStrongBinder()),
                        ParcelHelper.readTypedObject(source, zzuj.CREATOR),
                        source.readString(),
                        RemoteCreator.asInterface(source.readStrongBinder()),
                        source.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, manager);
                return true;
            }
            // Unknown codes return false without writing to reply, reporting the transaction as
            // not handled.
            default: {
                return false;
            }
        }
    }
      
}
