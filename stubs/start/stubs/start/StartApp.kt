package stubs.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import java.io.File
import java.time.Duration

/**
 * The start: does the host's part of launching the app. It starts the backend stand-in, points the
 * app at it (system property backend.url), launches the manifest's LAUNCHER activity by its intent
 * (with the optional -Dapp.uri as the intent's data), runs the main looper past the splash, starts
 * each activity the app asks for, then prints the texts on screen and writes target/screen.png.
 * With -Dapp.onboarded the device holds the preferences of a user who has been through onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h840dp")
class StartApp {

    @Test
    fun start() {
        val backend = Backend(File(System.getProperty("backend.data") ?: "stubs/backend/data"), Integer.getInteger("backend.port", 0)).start()
        System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("app.onboarded") != null) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("SHOW_ONBOARDING", false).putBoolean("ASK_PUSH_NOTIFICATION", true).commit()
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .apply { System.getProperty("app.uri")?.let { data = Uri.parse(it) } }
        var activity: Activity? = null
        while (intent != null) {
            println("[start] ${intent.component?.className} ${intent.data ?: ""}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            intent = shadowOf(app).nextStartedActivity
        }
        val root = activity!!.window.decorView
        println("[screen] ${activity.javaClass.name}")
        texts(root).forEach { println("[screen] $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[screen] target/screen.png")
        backend.stop()
    }

    /** Past the splash's delay, then a few seconds of real time for the network. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        repeat(50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
