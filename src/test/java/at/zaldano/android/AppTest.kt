package at.zaldano.android

import android.os.Looper
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import at.zaldano.android.utils.tracking.AnalyticsManager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import sun.misc.Unsafe
import java.io.File
import java.lang.reflect.Modifier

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
        forgetKoinInstances(AnalyticsManager::class.java)
    }

    /**
     * An app object keeps what it injected lazily from Koin; Robolectric starts a new Application and
     * Koin per test in the same process, so the object is made to inject again.
     */
    private fun forgetKoinInstances(type: Class<*>) {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Lazy::class.java }.forEach { field ->
            val injected = type.getDeclaredMethod("get" + field.name.removeSuffix("\$delegate").replaceFirstChar { it.uppercase() }).returnType
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), lazy { GlobalContext.get().get<Any>(injected.kotlin) })
        }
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
