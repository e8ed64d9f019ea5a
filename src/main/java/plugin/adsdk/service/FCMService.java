/*
 * Turns incoming push messages that carry a notification payload into a local notification that
 * reopens the app's launch activity; data-only messages are ignored. It builds the tap intent,
 * then the notification, makes sure the channel exists on Android 8 and later, and posts it.
 */
package plugin.adsdk.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.notifications.NotificationChannelHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import androidx.core.app.NotificationCompat;

public class FCMService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        RemoteMessage.Notification notCommGiven = remoteMessage.getNotification();
        if (notCommGiven != null) {
            String packageName = getApplication().getPackageName();
            // This is the package's launcher activity; CLEAR_TOP reuses it if it is already in the
            // task and closes the activities above it.
            Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // ONE_SHOT lets the intent be sent only once, and IMMUTABLE stops whoever receives it
            // from changing its contents.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 1007, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String CHANNEL_ID = getString(R.string.default_notification_channel_id);// The id of the channel.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // On Android 8 and later, the id must match the channel created below, or the
            // notification is not shown.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.drawable.ad_ic_notification);
            notificationBuilder.setContentTitle(notCommGiven.getTitle());
            notificationBuilder.setContentText(notCommGiven.getBody());
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not duplicate it, so calling
                // this for each message just reuses the channel.
                NotificationChannel channel = NotificationChannelHelper.createChannel(
                        CHANNEL_ID,
                        getString(R.string.app_name)
                );
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 means each new message replaces the previous notification instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public final void onNewToken(String mToken) {
        super.onNewToken(mToken);
    }
}
