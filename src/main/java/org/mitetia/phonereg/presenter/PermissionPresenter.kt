/*
 * Checks camera permission through a weakly held context. If the permission is already granted, it
 * tells the view at once. Otherwise it asks the system through the Activity, and the grant result
 * then arrives at that activity's own callback, not here. doAction reports a grant without
 * checking anything.
 */
package org.mitetia.phonereg.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.lang.ref.WeakReference

class PermissionPresenter(private val wContext: WeakReference<Context?>, private val view: GeneralContract.PermissionView) : GeneralContract.Permission{
    override fun doAction() {
        view.permissionGranted(PERMISSIONS_REQUEST_CAMERA)
    }

    override fun requestCameraPermission() {
        // If the context has been collected, nothing happens and the view gets no callback.
        wContext.get()?.also{ context ->
            // 判断是否已经获得该权限
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                     == PackageManager.PERMISSION_GRANTED
             ) {
                view.permissionGranted(PERMISSIONS_REQUEST_CAMERA)
             } else {
                 val permissions = arrayOf(Manifest.permission.CAMERA)
                 (if (context is Activity) context else null)?.also{
                     ActivityCompat.requestPermissions(it,
                             permissions, PERMISSIONS_REQUEST_CAMERA)
                 }
             }
        }
    }

    override fun showPermissionDialog(flag: Int) {
    }

    companion object {
        /**
         * The same request code is passed to requestPermissions and to permissionGranted, so the
         * view can match both paths.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 0
    }
}
