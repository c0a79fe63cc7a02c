/*
 * Turns a broadcast carrying pid and msg extras into a status-bar notification whose tap reopens
 * MmhActivity with those same extras. The message text feeds the collapsed line, the expanded
 * big-text view and an inbox-style line list. pid picks the notification id, so a later broadcast
 * with the same pid replaces the earlier notice. On Android 8.0 and later the channel is
 * registered just before posting.
 */
package org.mitetia.phonereg;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import org.mitetia.phonereg.utility.AlarmController;

public class CHospitalReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// 取得關鍵資訊
		Bundle bundle = intent.getExtras();
		// Without extras, or without msg, the broadcast is dropped and nothing is posted.
		if (bundle == null) {
			return;
		}
		String pid = bundle.getString("pid");
		String msg = bundle.getString("msg");
		if (msg == null) {
			return;
		}
		
		bundle = intent.getExtras();
    	
    	// 取得目前時間 , 取得 NotificationManager
	    long now = System.currentTimeMillis();
	    NotificationManager notificationManager = (NotificationManager)context
	    		.getSystemService(Context.NOTIFICATION_SERVICE);
	    if (notificationManager == null) {
	    	return;
	    }
	    
	    // 指定立即啟動 MmhActivity 的 Intent
	    Intent startMmhIntent = new Intent(context, MmhActivity.class);
	    // With CLEAR_TOP and SINGLE_TOP, an MmhActivity already in the task is brought forward and
	    // handed the new extras instead of a second copy being stacked.
	    startMmhIntent.setFlags(
	    		Intent.FLAG_ACTIVITY_CLEAR_TOP | 
	    		Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    startMmhIntent.putExtras(bundle);
	    PendingIntent pendingIntent = AlarmController.getActivityPendingIntent(context,
	    		1, 
	    		startMmhIntent, 
	    		PendingIntent.FLAG_UPDATE_CURRENT);
	    String contentTitle = context.getResources().getString(R.string.NotiItem);
	    String[] lines = {};
	    // Splitting an empty string still yields one empty element, so this guard keeps a blank
	    // line out of the list.
	    if (!msg.equals("")) {
	    	lines = msg.split("\n");
	    }
	    
	    // 摘要版
	    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
	    inboxStyle.setBigContentTitle(contentTitle);
	    inboxStyle.setSummaryText(context.getResources().getString(R.string.NotiItemMore));
	    	for (String s : lines) {
	    		inboxStyle.addLine(s);
	    	}
	    
	    // 文章版
	    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
	    bigTextStyle.setBigContentTitle(contentTitle);
	    // The expanded view keeps msg's line breaks, while the collapsed content text joins them,
	    // so "A\nB" shows there as "A , B".
	    bigTextStyle.bigText(msg);
	    	
	    // build notification
	    String channelId = context.getPackageName();
	    // 指定要顯示通知內容的各項參數
	    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
    		.setContentTitle(contentTitle)
    		.setContentText(msg.replace("\n", " , "))
    		.setContentIntent(pendingIntent)
    		.setDefaults(Notification.DEFAULT_ALL)
    		.setSmallIcon(R.drawable.icon)
    		.setWhen(now)
    		.setAutoCancel(true)
	    	.setPriority(NotificationCompat.PRIORITY_HIGH)
	    	.setStyle(bigTextStyle);
	    
	    // A missing or empty pid falls back to id 0, so all such notices share one slot. Otherwise
	    // pid must parse as an integer: "12" gives id 12, and a later broadcast with "12" replaces
	    // that notice.
	    int nid = 0;
	    if (pid != null && !pid.equals("")) {
	    	nid = Integer.valueOf(pid);
	    }

		// From API 26 a notification posted to an unregistered channel is not shown, so the
		// channel, keyed by the package name, is created first. Re-creating an existing id still
		// leaves one channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId,
					context.getString(R.string.NOTIFICATION_CHANNEL_REG),
					NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(channel);
		}

	    // 發送通知
	    notificationManager.notify(nid, notificationBuilder.build());
	}
}
