/*
 * Turns incoming push messages into notifications and keeps a history of them. A message is
 * handled only when it has a data payload and the "isReceiveMessage" preference is on. Its
 * "message" value becomes the notification text, and tapping the notification opens MainMenu2018.
 * The text is then stored with a timestamp in MessageServiceHistory, after which every stored
 * entry is logged.
 */
package org.mitetia.phonereg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.mitetia.phonereg.utility.AlarmController;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Defaults to false, so nothing is shown until the flag has been set true.
        boolean isReceiveMessage = getApplicationContext()
                .getSharedPreferences("messageService", Context.MODE_PRIVATE)
                .getBoolean("isReceiveMessage", false);

        String message;
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0 && isReceiveMessage) {
            Log.d("demo", "Message data payload: " + remoteMessage.getData());
            // A payload without a "message" key gives a null body.
            message = remoteMessage.getData().get("message");

            //Calling method to generate notification
            sendNotification(message);
        }

    }

    private void sendNotification(String messageBody) {

        Intent intent = new Intent(this, MainMenu2018.class);
        // CLEAR_TOP reuses an open MainMenu2018 and closes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the pending intent fire only once.
        PendingIntent pendingIntent = AlarmController
                .getActivityPendingIntent(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // The package name serves as the channel ID, shared by the builder and the channel.
        String channelId = getPackageName();
        String channelName = "推播通知";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(channelName)
                .setSmallIcon(R.drawable.add)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat
                        .BigTextStyle().bigText(messageBody));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //Checking if the Android Version is Oreo or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(channelName);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed ID 1 makes each new notification replace the previous one.
        notificationManager.notify(1, notificationBuilder.build());

        Calendar cal = Calendar.getInstance();
        // Timestamp in 24-hour local time, to the second.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);
        String date = format.format(cal.getTime());

        MessageServiceHistory messageServiceHistory = new MessageServiceHistory(getApplicationContext());
        messageServiceHistory.insert(messageBody, date);

        // Loads each stored key into messageServiceHistory in turn so getMessage and getDate
        // describe that entry.
        for (Map.Entry<String,?> m :  messageServiceHistory.getPref().getAll().entrySet()) {
            String key = m.getKey();
            messageServiceHistory.setData(key);
            Log.d("demo", messageServiceHistory.getMessage()+", date:" + messageServiceHistory.getDate());

        }

    }

}
