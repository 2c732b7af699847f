/*
 * Sets up the app process at startup and decides which log calls reach Crashlytics. onCreate
 * starts Koin, registers the Braze lifecycle listener, loads ThreeTen time zone data and turns on
 * crash collection. externalLog receives the toolkit's log calls and drops network failures and
 * messages below WARN. For what remains, a throwable is recorded as a non-fatal exception, and a
 * plain message becomes a breadcrumb log line.
 */
package at.zaldano.android

import android.app.Application
import android.util.Log
import at.zaldano.android.di.KoinSetup
import at.zaldano.android.utils.error.RetrofitException
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.jakewharton.threetenabp.AndroidThreeTen
import com.zenderio.toolkit.kotlin.Global.ToolkitAppClass
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

class AppClass : ToolkitAppClass() {
    override fun onCreate() {
        super.onCreate()
        // Koin is started right after the base class, before the later setup steps, so injected
        // dependencies resolve from here on.
        KoinSetup.initKoin(this)
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true, false))

        AndroidThreeTen.init(this)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    override fun externalLog(priority: Int, tag: String, message: String, t: Throwable?) {
        // network failures are not reported
        if (t is RetrofitException || t is SocketTimeoutException || t is UnknownHostException || t is ConnectException || t is SSLHandshakeException) return
        // VERBOSE, DEBUG and INFO leave the method here, so nothing is sent to Crashlytics for
        // them.
        val level = when (priority) {
            Log.VERBOSE, Log.DEBUG, Log.INFO -> return

            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> "UNKNOWN"
        }

        // With a throwable, the level, tag and message are not sent. Without one, Log.ERROR with
        // tag "Api" and message "x" logs "ERROR => Api @ x".
        if (t != null) {
            Firebase.crashlytics.recordException(t)
        } else {
            Firebase.crashlytics.log("$level => $tag @ $message")
        }
    }
}
