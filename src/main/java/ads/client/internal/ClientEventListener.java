/*
 * Binder interface receiving ad callbacks: a generic event by type code, plus closed,
 * left-application, loaded, opened, clicked and impression events.
 */
package ads.client.internal;

import android.os.IInterface;

public interface ClientEventListener extends IInterface {

    void onAdEvent(int type);

    void onAdClosed();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();
}
