/*
 * Stores onboarding choices in preferences: whether onboarding still shows, analytics consent,
 * whether push permission was asked, and the push topic subscriptions. Subscription changes are
 * also sent to the push manager as custom attributes.
 */
package at.zaldano.android.ui.onboarding

import androidx.lifecycle.ViewModel
import at.zaldano.android.utils.PreferencesManager
import at.zaldano.android.utils.PushManager

class OnBoardingViewModel(
    private val pushManager: PushManager,
    private val preferenceManager: PreferencesManager
) : ViewModel() {

    val onBoardingEnabled: Boolean get() = preferenceManager.onBoardingEnabled

    fun onBoardingCompleted() {
        // After this call, onBoardingEnabled reads false, because both use the same preference.
        preferenceManager.onBoardingEnabled = false
    }

    fun enableAnalytics(enabled: Boolean) {
        preferenceManager.analyticsEnabled = enabled
    }

    fun pushNotificationsRequested(requested: Boolean) {
        preferenceManager.askedForPushNotification = requested
    }

    /**
     * One switch sets all three subscriptions, each stored locally and mirrored to the push
     * service under its own attribute name.
     */
    fun onPushSubscriptionChanged(enabled: Boolean) {
        preferenceManager.programSubscriber = enabled
        pushManager.setCustomAttribute("program-subscriber", enabled)

        preferenceManager.pitRadioSubscriber = enabled
        pushManager.setCustomAttribute("pitradio-subscriber", enabled)

        preferenceManager.newsSubscriber = enabled
        pushManager.setCustomAttribute("news-subscriber", enabled)
    }
}
