/*
 * Sends Firebase Analytics events and screen views, but only while the user's analytics preference
 * is on. It reads that preference through a Koin-injected PreferencesManager.
 */
package at.zaldano.android.utils.analytics

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import at.zaldano.android.utils.PreferencesManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object Analytics : KoinComponent {

    /**
     * Injected lazily, so Koin must be started before the first tracking call.
     */
    private val preferencesManager: PreferencesManager by inject()

    /**
     * Read again on every call, so a changed preference takes effect at the next event without a
     * restart.
     */
    val isTrackingEnabled: Boolean
        get() = preferencesManager.analyticsEnabled

    /**
     * Track event
     */
    fun trackEvent(eventName: String, params: Bundle? = null) {
        if (!isTrackingEnabled) return

        Firebase.analytics.logEvent(eventName, params)
    }

    /**
     * Track screen view (activity)
     */
    fun trackScreen(activity: Activity?, screenName: String = activity?.javaClass?.simpleName ?: "") {
        // A null activity returns before the preference is read, so nothing is logged. The default
        // name becomes "" and is never sent.
        activity ?: return
        if (!isTrackingEnabled) return

        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // The activity variant reports the fully qualified class name, while the fragment
            // variant below reports only the simple name.
            param(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.name)
        }
    }

    /**
     * Track screen view (fragment)
     */
    fun trackScreen(fragment: Fragment?, screenName: String = fragment?.javaClass?.simpleName ?: "") {
        fragment ?: return
        if (!isTrackingEnabled) return

        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.javaClass.simpleName)
        }
    }

}
