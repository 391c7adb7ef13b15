/*
 * Receives Firebase Cloud Messaging messages and turns them into a system notification that opens
 * MainActivity. onMessageReceived checks the data payload and the notification payload separately,
 * and each one calls showNotification. The data payload's message and url are also appended to a
 * text file in the app's private files directory. A message that carries both payloads shows two
 * notifications in a row, and the second replaces the first.
 */
package net.evbenia.twstk;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import compat.app.notification.NotificationSupport;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("twstk", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            String message;
            String url;
            Log.d("twstk", "Message data payload: " + remoteMessage.getData());
            Map<String, String> datas = remoteMessage.getData();
            // A missing key gives null, which the concatenations below write out as the text
            // "null".
            message = datas.get("message");
            url = datas.get("url");
            Log.d("twstk", "data m= " +message+",u="+url);
            // Append the received data to a local notification log
            String NotifyLog = getFilesDir().getAbsolutePath() + "/nlog.txt";
            try {
                // The true flag opens the file in append mode, so message "up" with url "x" adds
                // the line "\nup,x" after the existing content.
                FileWriter fw = new FileWriter(NotifyLog, true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write("\n" + message + "," + url);
                bw.close();

            } catch (IOException e) {
                // A write failure is only printed, and the notification below is still shown.
                e.printStackTrace();
            }
            showNotification(message);

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
                String notification;
                notification = remoteMessage.getNotification().getBody();
                Log.d("twstk", "Message Notification Body: " + remoteMessage.getNotification().getBody());
                // This shares notification id 0 with the data branch, so it replaces any
                // notification that branch just posted.
                showNotification(notification);
        }
    }

    public final void showNotification (String message){
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared and it is
        // brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationSupport.Builder notificationBuilder = new NotificationSupport.Builder(this);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle("範例行情通知");
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager =(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0,notificationBuilder.build());
    }

}
