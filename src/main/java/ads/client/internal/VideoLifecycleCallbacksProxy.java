/*
 * Client-side Binder proxy that forwards video lifecycle events under its interface descriptor.
 * Each event is sent as one transaction code from 1 to 5 on a parcel from obtainData, and mute is
 * the only one that adds an argument.
 */
package ads.client.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class VideoLifecycleCallbacksProxy extends BaseBinderProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    public final void onVideoStart() {
        this.transact(1, this.obtainData());
    }

    public final void onVideoPlay() {
        this.transact(2, this.obtainData());
    }

    public final void onVideoPause() {
        this.transact(3, this.obtainData());
    }

    public final void onVideoEnd() {
        this.transact(4, this.obtainData());
    }

    public final void onVideoMute(boolean muted) {
        Parcel source = this.obtainData();
        // The boolean is written before transact, so it follows whatever obtainData already put in
        // the parcel.
        ParcelHelper.writeBoolean(source, muted);
        this.transact(5, source);
    }
}
