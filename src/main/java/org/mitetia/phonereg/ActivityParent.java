/*
 * Base activity that keeps itself as context and runs the notification permission request.
 * requestPermissions stores the IPermission callback. It answers at once when the permission is
 * granted or not needed below Android 13; otherwise it asks the system. onRequestPermissionsResult
 * later routes the answer to that stored callback. On a denial where the system will no longer
 * show its prompt, it offers a dialog that opens the app's notification settings.
 */
package org.mitetia.phonereg;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import org.mitetia.phonereg.utility.IPermission;

/**
 * 各畫面的共同父類別：保存畫面本身的 Context，並處理通知權限的詢問（與 MainMenu2018 相同的流程）。
 */
public class ActivityParent extends Activity {
    private static final int REQUEST_NOTIFICATION = 123;

    /**
     * Set to this activity in onCreate, so subclasses can rely on it only after calling
     * super.onCreate.
     */
    protected Context context;
    protected IPermission mIPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    // 檢查並詢問通知權限，結果交給 iPermission
    public void requestPermissions(IPermission iPermission) {
        // Stored before asking, because the system reports the answer later through
        // onRequestPermissionsResult, which reads this field.
        this.mIPermission = iPermission;
        if (isNotificationPermissionGranted()) {
            mIPermission.onPermissionGranted();
        } else {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION);
        }
    }

    // Android 13 以前不需詢問，視同已允許
    public boolean isNotificationPermissionGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes, and results that arrive when no callback has been stored.
        if (requestCode != REQUEST_NOTIFICATION || mIPermission == null) {
            return;
        }
        // An empty grantResults array, meaning the request was interrupted, is treated as a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mIPermission.onPermissionGranted();
        } else {
            mIPermission.onPermissionDenied();
            // 拒絕且不再詢問時，引導使用者到系統設定開啟
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Calls the static overload taking an Activity, not the framework method of the
                // same name used in the condition.
                shouldShowRequestPermissionRationale(this);
            }
        }
    }

    /**
     * One-button message dialog; OK has no listener, so tapping it only closes the dialog.
     */
    protected void showAlert(int stringResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(stringResId);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    // 系統不再跳出詢問時，說明原因並開啟本 App 的通知設定
    public static void shouldShowRequestPermissionRationale(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.notification_permission_title)
                .setMessage(R.string.notification_permission_msg)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
