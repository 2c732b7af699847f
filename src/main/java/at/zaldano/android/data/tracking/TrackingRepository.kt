/*
 * Sends screen-view hits to the collect endpoint and keeps failed ones in the local table for a
 * later retry. The init block registers a network request and builds the shared base parameters.
 * Track copies those parameters, adds the screen, property and age values, and sends one hit per
 * configured property. A failed send stores the hit through cacheTracking; when a network appears,
 * the callback reads every stored row and calls track again, which deletes the row once a send
 * succeeds. The constructor blocks on the advertising ID lookup.
 */
package at.zaldano.android.data.tracking

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

import at.zaldano.android.BuildConfig
import at.zaldano.android.data.database.BaseRepository

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.threeten.bp.Instant

class TrackingRepository(
    context: Context,
    private val remote: TrackingApi,
    private val local: TrackingDao
) : BaseRepository(context) {

    /**
     * The parameters every hit shares; each track call copies them and sets cd, tid and qt on its
     * copy, so calls running at the same time do not mix their hits.
     */
    private val params = HashMap<String, String>()

    // Resends the cached hits once a network becomes available
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Each stored row gets its own coroutine, so resends of several hits run concurrently.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            for (data in local.get()) {
                // A hit that fails again is inserted again, and IGNORE leaves it as a single row.
                GlobalScope.launch {
                    track(
                        screen = data.screen,
                        timeStamp = data.timestamp
                    )
                }
            }
        }
    }

    init {
        val zeroUUID = "00000000-0000-0000-0000-000000000000"

        // The callback fires for networks that offer internet access over Wi-Fi or cellular.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        context.getSystemService(ConnectivityManager::class.java).requestNetwork(
            request,
            networkCallback
        )

        // Only these two exceptions fall back to zeroUUID; any other error leaves the constructor,
        // and a null id is replaced when cid is set.
        val clientId =
            try {

                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: IOException) {
                zeroUUID
            } catch (e: GooglePlayServicesNotAvailableException) {
                zeroUUID
            }

        params["v"] = "1"
        params["t"] = "screenview"
        params["cid"] = clientId ?: zeroUUID
        params["ua"] =
            "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.159 Mobile Safari/537.36"
        params["aip"] = "1"
        params["an"] = "red-bull-ring-app"
        params["av"] = "102"
        params["aid"] = "com.redbull.spielberg"
        params["aiid"] = "com.android.vending"
        params["ds"] = "app"
        params["cd1"] = "red-bull-apps"
        // Language and country are read once here, so later locale changes do not reach the hits.
        params["cd2"] = Locale.getDefault().language
        params["cd3"] = Locale.getDefault().country
        params["cd4"] = "red-bull-ring-app"
        params["cd5"] = "app"
        params["cd6"] = "on-site"
        params["cd124"] = "Android"
    }

    suspend fun track(screen: String, timeStamp: Long) {
        val params = HashMap(params)
        params["cd"] = screen
        // Tid and qt are overwritten on the same copy for each property ID in turn.
        for (propertyId in BuildConfig.properties) {
            params["tid"] = propertyId
            // Qt is the hit's age in milliseconds: a hit stamped at 1000 and sent at 4500 gives
            // "3500". It is recomputed for each property.
            params["qt"] = (Instant.now().toEpochMilli() - timeStamp).toString()
            try {
                remote.track(params)
                // Deleting a hit that was never stored removes nothing, so new hits and resent
                // ones use the same path.
                local.delete(timeStamp, screen)
            } catch (e: Exception) {
                cacheTracking(
                    screen = screen,
                    timeStamp = timeStamp
                )
                Log.e(TrackingRepository::class.java.name, "track: ${e.printStackTrace()}")
            }
        }
    }

    /**
     * Stores the screen and timestamp as one row, the key that delete later matches.
     */
    private suspend fun cacheTracking(screen: String, timeStamp: Long) {
        local.create(
            Tracking(
                timestamp = timeStamp,
                screen = screen
            )
        )
    }
}
