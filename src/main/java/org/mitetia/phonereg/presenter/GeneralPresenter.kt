/*
 * Obtains the device location for a view. checkGPS confirms that a location provider is on, and
 * checkLocationPermission asks for or confirms permission. getFusedLocation then starts repeating
 * fused updates, whose results reach view.onLocationResult together with the caller's passData.
 * The client and callback are created once and reused, and stopFusedLocation removes the callback.
 * The context is held weakly, so a collected context leads to a settings prompt or a null result.
 */
package org.mitetia.phonereg.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.lang.ref.WeakReference

class GeneralPresenter : GeneralContract.Location {
    private val wContext: WeakReference<Context>
   private val view: GeneralContract.View

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Shared with the callback, so a later getFusedLocation call changes the passData reported by
     * updates already running.
     */
    private var currentPassData: String? = null

    constructor(wContext: WeakReference<Context>, view: GeneralContract.View){
        this.wContext = wContext
        this.view = view
    }

    override fun getFusedLocation(passData: String?) {
        // When permission is missing, only the request dialog starts, and no location is requested
        // until this method is called again.
        if(checkLocationPermission()) { //-->can get GPS data
            wContext.get()?.let {
                if (fusedLocationClient == null)
                    fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)

                currentPassData = passData
                if(locationCallback == null) {
                    // The callback reports the passData of the most recent call.
                    locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult?) {
                            view.onLocationResult(locationResult?.lastLocation, currentPassData)
                        }
                    }
                }
                requestLocationUpdate()
            } ?: run {
                view.onLocationResult(null, passData)
            }
        }
    }

    override fun checkGPS(passData: String?) {
        wContext.get()?.let {
            val manager = it.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return view.goLocationSetting()
            // Either the GPS or the network provider being on is enough to continue.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                view.goLocationSetting()
            } else {
                getFusedLocation(passData)
            }
        } ?: run {
            view.goLocationSetting()
        }
    }

    override fun checkLocationPermission() : Boolean{
        wContext.get()?.let {
            // Only an Activity context is checked; any other context returns false without asking.
            if (it is Activity) {
                if (ContextCompat.checkSelfPermission(
                        it, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        it, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    // Either fine or coarse permission counts as granted, but only fine is
                    // requested, and the answer returns to the activity under request code 99.
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PERMISSIONS_REQUEST_LOCATION
                    )

                else {
                    view.permissionGranted()
                    return true
                }
            }
        }
        return false
    }

    override fun stopFusedLocation(){
        // Does nothing if no client was created yet.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    override fun requestLocationUpdate() {
        fusedLocationClient?.let {
            val mLocationRequest = LocationRequest()
            // Intervals are in milliseconds: 10000 is the desired 10 s and 5000 the fastest 5 s.
            mLocationRequest.interval = 10000
            mLocationRequest.fastestInterval = 5000
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            it.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper())
        }
    }

    companion object {
        const val PERMISSIONS_REQUEST_LOCATION = 99
    }
}
