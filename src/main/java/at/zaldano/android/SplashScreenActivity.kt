/*
 * Shows a splash layout, then either forwards an incoming link straight to MainActivity or, after
 * a delay, routes to onboarding or the main screen. onCreate calls handleIntent first, and
 * loadSplashScreen schedules the delayed route only when no link was handled. The pending route
 * sits on a main-looper Handler that onDestroy clears, so a destroyed splash never opens another
 * screen.
 */
package at.zaldano.android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import at.zaldano.android.databinding.ActivitySplashScreenBinding
import at.zaldano.android.ui.onboarding.OnBoardingActivity
import at.zaldano.android.utils.PreferencesManager
import com.zenderio.toolkit.kotlin.Global.ToolkitApp
import org.koin.android.ext.android.inject

class SplashScreenActivity : AppCompatActivity() {

    private var TIME_OUT: Long = 3000L
    /**
     * Inflation happens on first access in onCreate; LazyThreadSafetyMode.NONE is used, and the
     * binding is only touched from the main thread.
     */
    private val vb by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashScreenBinding.inflate(layoutInflater) }
    private val preferencesManager: PreferencesManager by inject()
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        if (!handleIntent(intent)) {
            loadSplashScreen()
        }
    }

    private fun loadSplashScreen() {
        // True only when notifications were never asked about, the permission is not yet granted,
        // and the device runs API 33 or later. It is computed once, before the wait, so a change
        // during the delay is not seen.
        val prePromptGranted = !preferencesManager.askedForPushNotification
                && ActivityCompat.checkSelfPermission(
            ToolkitApp.context,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        // Waits TIME_OUT (3000 ms) on the main thread before routing, unless the splash is
        // destroyed first.
        handler.postDelayed({
            // Onboarding is chosen when it is enabled in preferences or the notification prompt is
            // still due; otherwise the app goes to the main screen.
            if (preferencesManager.onBoardingEnabled || prePromptGranted) {
                startActivity(Intent(this, OnBoardingActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Removes the splash from the back stack.
            finish()
        }, TIME_OUT)
    }

    private fun handleIntent(intent: Intent?): Boolean {
        var intentProcessed = false
        if (intent != null) {
            val data = intent.data
            if (data != null && data.isHierarchical) {

                if(!TextUtils.isEmpty(intent.dataString)){
                    intentProcessed = true
                    val mainIntent = Intent(this, MainActivity::class.java)
                    mainIntent.data = intent.data
                    startActivity(mainIntent)
                    // Back from the main screen then leaves the app instead of returning here.
                    finish()
                }

            }
        }
        return intentProcessed
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, including the delayed routing
        // runnable.
        handler.removeCallbacksAndMessages(null)
    }

}
