// Stand-in for the location part of the device's Google Play services (the fused location
// provider), a host program that a phone has and Robolectric does not. This shadow of
// LocationServices (registered in robolectric.properties) hands the app a FusedLocationProviderClient
// that gives each requestLocationUpdates callback the platform's last known location (Robolectric's
// LocationManager, which a run sets, e.g. with simulateLocation), at once and then every interval of
// the request, on the looper it was given, until removeLocationUpdates. No fix known, no callback.
// Only the calls the app makes are answered.
package stubs.playservices

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LocationServices::class, isInAndroidSdk = false)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocation(context).client
    }
}

private class FusedLocation(context: Context) {
    private val locationManager = context.getSystemService(LocationManager::class.java)
    private val updates = mutableMapOf<LocationCallback, Pair<Handler, Runnable>>()

    val client: FusedLocationProviderClient = remote { name, args ->
        when {
            name == "requestLocationUpdates" && args[1] is LocationCallback ->
                Tasks.forResult<Void>(null).also { request(args[0] as LocationRequest, args[1] as LocationCallback, args[2] as Looper) }
            name == "removeLocationUpdates" && args[0] is LocationCallback ->
                Tasks.forResult<Void>(null).also { remove(args[0] as LocationCallback) }
            else -> null
        }
    }

    private fun request(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        remove(callback)
        val handler = Handler(looper)
        val update = object : Runnable {
            override fun run() {
                lastKnownLocation()?.let { callback.onLocationResult(LocationResult.create(listOf(it))) }
                handler.postDelayed(this, request.intervalMillis)
            }
        }
        updates[callback] = handler to update
        handler.post(update)
    }

    private fun remove(callback: LocationCallback) {
        updates.remove(callback)?.let { (handler, update) -> handler.removeCallbacks(update) }
    }

    private fun lastKnownLocation(): Location? =
        locationManager.allProviders.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
}
