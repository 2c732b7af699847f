/*
 * Records screen views only while the user has analytics enabled: track joins its arguments into
 * one name, prints a log line, then hands the name and the current epoch milliseconds to the
 * tracking repository on a global coroutine. Its collaborators are injected through Koin on first
 * use. A private helper can also post log text as a notification with a rolling id.
 */
package at.zaldano.android.utils.tracking

import at.zaldano.android.data.tracking.TrackingRepository
import at.zaldano.android.utils.PreferencesManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Instant

/** Tracks screen views and stores them through the tracking repository. */
object AnalyticsManager : KoinComponent {

    private val notificationHelper: NotificationHelper by inject()

    private val trackingRepository: TrackingRepository by inject()
    private val preferencesManager: PreferencesManager by inject()

    fun track(vararg screen: String?) {
        if (!preferencesManager.analyticsEnabled) {
            return
        }

        // Arguments are joined with ";;" and a null argument becomes the text "null", so
        // track("Home", null) yields "Home;;null".
        val name = screen.joinToString(";;")
        val logText = "📱 screen_name | [ $name ]"
        print(logText)

        // The launch runs on GlobalScope, so it is not tied to any screen's lifetime and the
        // returned Job is ignored.
        GlobalScope.launch {
            trackingRepository.track(name, Instant.now().toEpochMilli())
        }
    }

    private var notificationId = 0

    /** Shows a tracking log entry as a notification on the tracking channel. */
    private fun logEvent(paramList: String) {
        // The counter resets before it could overflow, so posted ids cycle from 0 to Int.MAX_VALUE
        // - 1.
        if (notificationId == Int.MAX_VALUE) {
            notificationId = 0
        }
        notificationHelper.showNotification(NotificationHelper.CHANNEL_TRACKING, notificationId++, paramList)
    }
}
