package at.zaldano.android

import android.os.Looper
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.io.File

/**
 * The app under Robolectric against the backend stand-in with its sample data. The Application (and
 * with it Koin) is created per test; Koin is stopped after each one.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend: Backend by lazy { Backend(File("stubs/backend/data")).start() }
    }

    @Before
    fun pointAtBackend() {
        System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl)
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Runs the main looper until [condition] holds; background work (network, database) goes on in
     * real threads meanwhile.
     */
    fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }
}
