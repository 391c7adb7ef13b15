/*
 * Sends each VideoLifecycleCallbacks call through VideoLifecycleCallbacksProxy to an in-process
 * binder and checks the codes arrive in method order, 1 to 5, with mute's flag as an int.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoLifecycleCallbacksProxyTest {

    @Test
    public void eachCallbackReachesTheRemoteWithItsCode() {
        List<String> received = new ArrayList<>();
        // Plays the remote side: checks the token, then records the code and mute's flag.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                // Only code 5 carries an argument.
                received.add(code == 5 ? code + ":" + data.readInt() : String.valueOf(code));
                // Gives the proxy's readException an empty exception header, so each call
                // completes normally.
                reply.writeNoException();
                return true;
            }
        };
        VideoLifecycleCallbacksProxy proxy = new VideoLifecycleCallbacksProxy(remote);

        proxy.onVideoStart();
        proxy.onVideoPlay();
        proxy.onVideoPause();
        proxy.onVideoEnd();
        proxy.onVideoMute(true);
        proxy.onVideoMute(false);

        // true and false arrive as 1 and 0, the int form ParcelHelper.writeBoolean writes.
        assertEquals(List.of("1", "2", "3", "4", "5:1", "5:0"), received);
    }
}
