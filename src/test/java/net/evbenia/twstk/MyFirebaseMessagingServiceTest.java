/*
 * Drives the push-message service through Robolectric. setUp finds and creates the one service the
 * manifest registers for MESSAGING_EVENT; each test then feeds it RemoteMessage objects and
 * inspects the nlog.txt file in its files dir and the single notification posted with id 0. A data
 * message appends a line of message and url and notifies with the message text. A
 * notification-only message notifies with its body and logs nothing, and a message with neither
 * payload does nothing. The last test checks that both the launcher intent and the notification's
 * content intent open MainActivity and leave it running.
 */
package net.evbenia.twstk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;

import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private Application context;
    private MyFirebaseMessagingService service;
    private NotificationManager notificationManager;
    /**
     * Each line written to it begins with a newline instead of ending with one, so the file starts
     * with "\n".
     */
    private File log;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The service that the manifest registers for push messages.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        // Exactly one service in this package must answer the intent; its class is loaded by name,
        // and asSubclass throws if the manifest names a class that is not a
        // MyFirebaseMessagingService.
        assertEquals(1, services.size());
        service = (MyFirebaseMessagingService) Robolectric
                .buildService(Class.forName(services.get(0).serviceInfo.name).asSubclass(MyFirebaseMessagingService.class))
                .create().get();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tests rely on this file being absent at the start of each test.
        log = new File(service.getFilesDir(), "nlog.txt");
    }

    /**
     * Arguments alternate key and value; a repeated key keeps the later value, and the message
     * carries no notification payload.
     */
    private static RemoteMessage dataMessage(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage("sender", data, null);
    }

    /**
     * Files.readAllBytes throws NoSuchFileException when nothing was logged, which is why the
     * no-log cases check log.exists() instead.
     */
    private String logText() throws Exception {
        return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Asserts that exactly one notification exists. A second message must therefore reuse id 0 and
     * replace the first notification rather than add another.
     */
    private Notification posted() {
        Notification notification = shadowOf(notificationManager).getNotification(0);
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
        return notification;
    }

    @Test
    public void dataMessageIsLoggedAndNotified() throws Exception {
        service.onMessageReceived(dataMessage("message", "TAIEX +1.2%", "url", "http://example.test/q?id=1"));

        // One line per message: a newline, then message and url joined by a comma, with the text
        // stored as is, '+' and '%' included.
        assertEquals("\nTAIEX +1.2%,http://example.test/q?id=1", logText());
        Notification notification = posted();
        assertEquals("範例行情通知", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("TAIEX +1.2%", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        // getSavedIntent recovers the Intent wrapped in the PendingIntent so that its target and
        // flags can be checked.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        service.onMessageReceived(dataMessage("message", "second", "url", "u2"));
        // The second line is appended after the first, so the file grows by one line per data
        // message.
        assertEquals("\nTAIEX +1.2%,http://example.test/q?id=1\nsecond,u2", logText());
        assertEquals("second", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void notificationMessageShowsItsBody() {
        // Empty data plus a notification body: the body becomes the notification text and nothing
        // is logged.
        service.onMessageReceived(new RemoteMessage("sender", Collections.emptyMap(), "Market closed"));

        assertEquals("Market closed", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertFalse(log.exists());
    }

    @Test
    public void missingKeysAreLoggedAsNullAndEmptyMessagesIgnored() throws Exception {
        // With neither a data payload nor a notification payload, the service neither logs nor
        // notifies.
        service.onMessageReceived(new RemoteMessage("sender", Collections.emptyMap(), null));
        assertFalse(log.exists());
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());

        // Data without message or url keys still counts as a data message: both missing values are
        // written as the text null, and a notification is still posted.
        service.onMessageReceived(dataMessage("other", "x"));
        assertEquals("\nnull,null", logText());
        posted();
    }

    @Test
    public void appStartsFromLauncherAndFromNotification() throws Exception {
        // The activity comes from the launcher intent that the manifest resolves, so this checks
        // the manifest's launcher entry and not just the MainActivity class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof MainActivity);
        assertFalse(activity.isFinishing());

        service.onMessageReceived(dataMessage("message", "m", "url", "u"));
        // Sending the content intent records an activity start on the shadow context; building
        // MainActivity from that intent checks that it stays open when opened from a notification.
        posted().contentIntent.send();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertFalse(opened.isFinishing());
    }
}
