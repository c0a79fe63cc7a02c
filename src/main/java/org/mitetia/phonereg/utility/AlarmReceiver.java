package org.mitetia.phonereg.utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Date;

import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.Model.Constant;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.m16.DrugRemindNotificationDrugList;

/**
 * Shows the medicine reminder for alarms set by AlarmController. Only extras with FROM 1 are
 * handled, and the boot broadcast, which re-arms the stored alarms; any other broadcast is ignored.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        LogUtils.d("AlarmReceiver", "onReceive");
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AlarmController.onBootCompleteReceiver(ctx);
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        int from = bundle.getInt("FROM", 0);
        if (from == Constant.FROM_NOTIFICATION_DRUG) {
            String endDate = bundle.getString("EndDate", "");
            String tag = bundle.getString("dbCode", "");
            LogUtils.d("AlarmReceiver endDate", endDate);
            long now = Calendar.getInstance().getTimeInMillis();
            // All checks below compare against a moment 5 minutes (300,000 ms) ago, which lets a
            // slightly late delivery through.
            Date nowDate = new Date(now-5*60*1000); //現在時間往前推5分鐘

            // After the end date the repeating alarm is cancelled with the tag and code it was set
            // with, so it stops recurring.
            if (CCommon.compareDate(CCommon.stringToDate(CCommon.dateToStr(nowDate, "yyyy/MM/dd"), "yyyy/MM/dd"), CCommon.stringToDate(endDate, "yyyy/MM/dd"))
                    == CCommon.D1AfterD2) {  //超過結束日期取消alarm
                int remindCode = bundle.getInt("Code", -1);
                if (!TextUtils.isEmpty(tag) && remindCode != -1) {
                    cancel(ctx, tag, remindCode);
                }
                return;
            }

            String alertTime = bundle.getString("alertTime", "");
            if (TextUtils.isEmpty(alertTime)) {
                return;
            }

            LogUtils.d("AlarmReceiver", "用藥提醒");
            // Today's date plus alertTime. For an 08:00 alert delivered at 08:04, the shifted time
            // is 07:59, not after the alert, so it shows. Delivered at 08:06, the shifted time is
            // 08:01, so it is dropped.
            Date alertTimeObj = CCommon.stringToDate(CCommon.dateToStr(new Date(now), "yyyy/MM/dd") + " " + alertTime + ":00", "yyyy/MM/dd HH:mm:ss");
            LogUtils.d("",
                    "alertTime : " + CCommon.dateToStr(alertTimeObj, "yyyy/MM/dd HH:mm:ss"));
            LogUtils.d("", "now : " + CCommon.dateToStr(nowDate, "yyyy/MM/dd HH:mm:ss"));
            if (CCommon.compareDate(nowDate, alertTimeObj)
                    == CCommon.D1AfterD2) {  //超過允許提醒時間 (5mins)
                return;
            }

            String msg = bundle.getString("MSG", "");
            if(TextUtils.isEmpty(msg)){
                return;
            }
            long when = System.currentTimeMillis();
            NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null) return;

            Intent launchIntent = new Intent(ctx, DrugRemindNotificationDrugList.class);
            launchIntent.putExtras(bundle);
            // All reminders use request code 1 and so share one PendingIntent.
            PendingIntent piLaunchMain = AlarmController.getActivityPendingIntent(ctx, 1, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            LogUtils.d("MSG", msg);
            String title = ctx.getString(R.string.app_name) + " - 服藥提醒";
            String CHANNEL = ctx.getPackageName();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL)
                    .setContentTitle(title).setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(piLaunchMain)
                    .setSmallIcon(R.drawable.add)
                    .setWhen(when)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel =
                        new NotificationChannel(
                                CHANNEL,
                                ctx.getString(R.string.channel_drug),
                                NotificationManager.IMPORTANCE_DEFAULT);
                // Creating a channel whose id already exists does not add a second channel.
                nm.createNotificationChannel(notificationChannel);
            }
            // With the fixed id 0, a new reminder replaces one that is still shown.
            nm.notify(0, builder.build());
        }
    }

    /**
     * 取消服藥提醒的alarm
     */
    private void cancel(Context ctx, String tag, int code) {
        LogUtils.d("AlarmReceiver", "服藥提醒取消");
        AlarmController.cancelAlarm(ctx, tag, code);
    }

    /**
     * 用以儲存tag和code值
     */
    public class AlarmTagCode {
        String tag;
        String code;
    }
}
