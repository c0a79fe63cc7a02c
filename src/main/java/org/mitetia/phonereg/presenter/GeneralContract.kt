/*
 * Contracts for the location and permission flow. View receives the permission, settings and
 * location results, and Location drives GPS checks and fused updates, returning the caller's
 * passData with each result.
 */
package org.mitetia.phonereg.presenter

class GeneralContract {
    interface View {
        fun permissionGranted()
        fun goLocationSetting()
        fun onLocationResult(location: android.location.Location?, passData: String?)
    }

    interface Location {
        fun getFusedLocation(passData: String?)
        fun checkGPS(passData: String?)
        fun checkLocationPermission(): Boolean
        fun requestLocationUpdate()
        fun stopFusedLocation()
    }

    interface Permission {
        fun doAction()
        fun requestCameraPermission()
        fun showPermissionDialog(flag: Int)
    }

    interface PermissionView{
        fun permissionGranted(flag: Int)
    }

}
