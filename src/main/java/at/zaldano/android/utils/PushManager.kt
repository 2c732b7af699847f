/*
 * Connects the app to the Braze SDK. On construction it reads the SDK device id, sets it as the
 * current user id and logs it. setCustomAttribute writes a Boolean attribute to that user, and
 * does nothing when there is no current user.
 */
package at.zaldano.android.utils

import android.app.Application
import android.util.Log
import com.braze.Braze
import javax.inject.Singleton

@Singleton
class PushManager(app: Application) {
    private val brazeInstance : Braze = Braze.getInstance(app.applicationContext)
    val deviceId : String

    init {
        deviceId = brazeInstance.deviceId
        brazeInstance.changeUser(deviceId)
        Log.i("Braze DeviceId", deviceId)
    }

    fun setCustomAttribute(key:String, value:Boolean) {
        brazeInstance.currentUser?.setCustomAttribute(key, value)
    }

    companion object {
        const val PROGRAM_SUBSCRIBER = "program-subscriber"
        const val PIT_RADIO_SUBSCRIBER = "pitradio-subscriber"
        const val NEWS_SUBSCRIBER = "news-subscriber"
    }
}
