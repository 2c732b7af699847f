/*
 * Tests screen tracking end to end against the stub backend: hits wait for consent, there is one
 * hit per configured property, failed hits are stored and sent again when a network appears, and
 * hits sent at once keep their own screen names. Database reads and network callbacks run on a
 * single-thread executor, away from the main thread. Expected counts come from
 * BuildConfig.properties, so the assertions follow however many properties are configured.
 */
package at.zaldano.android.utils.tracking

import android.content.Context
import android.net.ConnectivityManager
import at.zaldano.android.AppTest
import at.zaldano.android.BuildConfig
import at.zaldano.android.data.database.MainAppDatabase
import at.zaldano.android.data.tracking.TrackingApi
import at.zaldano.android.data.tracking.TrackingRepository
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import at.zaldano.android.utils.PreferencesManager
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.backend.Backend
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class AnalyticsManagerTest : AppTest() {
    private val koin get() = GlobalContext.get()
    /**
     * A single worker thread shared by database reads, network callbacks and the coroutine test,
     * so their work runs in submission order.
     */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * Lists the screens of the hits still queued in the tracking table; the read runs on io, and
     * get() blocks until it returns.
     */
    private fun stored() = io.submit(Callable { koin.get<MainAppDatabase>().trackingDao().get().map { it.screen } }).get()

    @Test
    fun screenViewsAreSentOncePerPropertyOnlyWithConsent() {
        // Sent before consent; the last assertion expects no hit of it at the backend.
        AnalyticsManager.track("Refused")
        koin.get<PreferencesManager>().analyticsEnabled = true
        AnalyticsManager.track("Home")
        idleUntil { backend.trackingHits.count { it["cd"] == "Home" } == BuildConfig.properties.size }
        // Each Home hit must carry a different property as tid; with two properties, that means
        // two hits covering both ids.
        assertEquals(BuildConfig.properties.toSet(), backend.trackingHits.filter { it["cd"] == "Home" }.map { it["tid"] }.toSet())
        assertEquals(0, backend.trackingHits.count { it["cd"] == "Refused" })
    }

    @Test
    fun aFailedHitIsStoredAndSentAgainWhenANetworkComesBack() {
        // Starting and stopping a server yields a real local address with nothing listening, so
        // every send to it fails.
        val down = Backend(File("stubs/backend/data")).start()
        down.stop()
        // Sets the property named by BACKEND_URL_PROPERTY to the dead address, which the next hit
        // is expected to use.
        System.setProperty(BACKEND_URL_PROPERTY, down.baseUrl)
        koin.get<PreferencesManager>().analyticsEnabled = true
        AnalyticsManager.track("Offline")
        // every property's attempt has failed (each logs), so none of them reaches the backend started next
        idleUntil { stored() == listOf("Offline") && ShadowLog.getLogsForTag(TrackingRepository::class.java.name).size == BuildConfig.properties.size }

        val up = Backend(File("stubs/backend/data"), down.baseUrl.substringAfterLast(':').trimEnd('/').toInt()).start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        // Calls onAvailable on each registered network callback, on io, as the system would on
        // reconnect; this is what starts the resend.
        shadowOf(connectivity).networkCallbacks.forEach { io.submit { it.onAvailable(network) } }
        // Waits for at least one Offline hit per property and for the stored hit to be removed
        // from the table.
        idleUntil { up.trackingHits.count { it["cd"] == "Offline" } >= BuildConfig.properties.size && stored().isEmpty() }
        up.stop()
    }

    @Test
    fun hitsSentAtTheSameTimeEachKeepTheirOwnScreen() {
        val sent = mutableListOf<String>()
        val api = object : TrackingApi {
            override suspend fun track(params: HashMap<String, String>) {
                yield() // the request is on its way while the other hit is being sent
                sent += params.getValue("cd")
            }
        }
        runBlocking(io.asCoroutineDispatcher()) { // off the main thread, as the app makes and uses it
            val repository = TrackingRepository(RuntimeEnvironment.getApplication(), api, koin.get<MainAppDatabase>().trackingDao())
            // Both hits are launched together on the single io thread; the yield inside track lets
            // them interleave.
            listOf("News", "Map").map { launch { repository.track(it, System.currentTimeMillis()) } }.joinAll()
        }
        // Each screen is expected once per property; with two properties that is Map, Map, News,
        // News. Sorting both lists ignores the order, which the interleaving leaves open.
        assertEquals(BuildConfig.properties.flatMap { listOf("Map", "News") }.sorted(), sent.sorted())
    }
}
