/*
 * Local binder base for RemoteRewardedVideoAd; subclasses supply every interface method.
 */
package ads.client.internal;

public abstract class RewardedVideoAdStub extends BaseBinderStub implements RemoteRewardedVideoAd {

    public RewardedVideoAdStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }
}
