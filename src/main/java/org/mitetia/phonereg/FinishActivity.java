// 關閉畫面用的廣播接收器：收到指定廣播時結束所屬的 Activity。
package org.mitetia.phonereg;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers a receiver for one broadcast action and finishes the owning activity when it arrives.
 * Call unregistBroad in onDestroy.
 */
public class FinishActivity {
    // 關閉畫面的廣播
    public static final String FINISH_ACTIVITY = "org.mitetia.phonereg.FINISH_ACTIVITY";

    private Context context;
    private Activity activity;
    private BroadcastReceiver receiver;

    public FinishActivity(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * 註冊廣播，收到 action 時結束畫面
     */
    public void registBroad(String action) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                activity.finish();
            }
        };
        IntentFilter filter = new IntentFilter(action);
        // 只收本 App 送出的廣播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 取消註冊廣播
     */
    public void unregistBroad() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
