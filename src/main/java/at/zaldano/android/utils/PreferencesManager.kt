/*
 * Wraps the app's default SharedPreferences as typed Boolean properties, one key per setting, so
 * reads and writes go straight to storage with no cached copy. Each getter supplies its own
 * default for a key never written. The first-favorite, onboarding, popup and three subscriber
 * flags default to true; the analytics and push-question flags default to false.
 */
package at.zaldano.android.utils

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import javax.inject.Singleton

@Singleton
class PreferencesManager(app: Application) {

    private var preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app.applicationContext)

    companion object {
        private const val KEY_TRACK_ANALYTICS = "TRACK_ANALYTICS_ENABLED"
        private const val KEY_SHOW_ONBOARDING_CONFIRMATION = "SHOW_ONBOARDING"
        private const val KEY_ASK_PUSH_NOTIFICATION = "ASK_PUSH_NOTIFICATION"
        private const val KEY_SHOW_POPUP = "SHOW_POPUP"
        private const val KEY_FIRST_FAVORITE_PROGRAM = "FIRST_FAVORITE_PROGRAM"
        private const val KEY_PROGRAM_SUBSCRIBER = "PROGRAM_SUBSCRIBER_ENABLED"
        private const val KEY_PIT_RADIO_SUBSCRIBER = "PIT_RADIO_SUBSCRIBER_ENABLED"
        private const val KEY_NEWS_SUBSCRIBER = "NEWS_SUBSCRIBER_ENABLED"
    }

    /**
     * Removes any key by name, including ones not declared here, after which the matching getter
     * falls back to its default.
     */
    fun remove(key: String) = preferences.edit { remove(key) }

    var firstFavoriteProgram: Boolean
        get() = preferences.getBoolean(KEY_FIRST_FAVORITE_PROGRAM, true)
        set(value) = preferences.edit { putBoolean(KEY_FIRST_FAVORITE_PROGRAM, value) }

    var analyticsEnabled: Boolean
        get() = preferences.getBoolean(KEY_TRACK_ANALYTICS, false)
        set(value) = preferences.edit { putBoolean(KEY_TRACK_ANALYTICS, value) }

    var onBoardingEnabled: Boolean
        get() = preferences.getBoolean(KEY_SHOW_ONBOARDING_CONFIRMATION, true)
        set(value) = preferences.edit { putBoolean(KEY_SHOW_ONBOARDING_CONFIRMATION, value) }

    var askedForPushNotification: Boolean
        get() = preferences.getBoolean(KEY_ASK_PUSH_NOTIFICATION, false)
        set(value) = preferences.edit { putBoolean(KEY_ASK_PUSH_NOTIFICATION, value) }

    /**
     * This setter calls commit() inside the edit block, so the value is written synchronously
     * before the setter returns. The three subscriber properties below do the same.
     */
    var showPopup: Boolean
        get() = preferences.getBoolean(KEY_SHOW_POPUP, true)
        set(value) = preferences.edit { putBoolean(KEY_SHOW_POPUP, value).commit() }

    var programSubscriber: Boolean
        get() = preferences.getBoolean(KEY_PROGRAM_SUBSCRIBER, true)
        set(value) = preferences.edit { putBoolean(KEY_PROGRAM_SUBSCRIBER, value).commit() }

    var pitRadioSubscriber: Boolean
        get() = preferences.getBoolean(KEY_PIT_RADIO_SUBSCRIBER, true)
        set(value) = preferences.edit { putBoolean(KEY_PIT_RADIO_SUBSCRIBER, value).commit() }

    var newsSubscriber: Boolean
        get() = preferences.getBoolean(KEY_NEWS_SUBSCRIBER, true)
        set(value) = preferences.edit { putBoolean(KEY_NEWS_SUBSCRIBER, value).commit() }
}
