// Stand-in for Firebase messaging's service base class, which is served only as AARs and whose
// push service can't be reached here: an Android Service that hands pushes to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Unlike Firebase's service, this stub never dispatches pushes to onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    /**
     * Called for each push message; does nothing until overridden.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
