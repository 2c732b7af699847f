/*
 * Tests the caching rules of BaseRepository.getOnceAndCache through MoreRepository. Each test
 * starts its own Backend from stubs/backend/data and sets BACKEND_URL_PROPERTY to its address
 * before the test runs, so the test can stop that backend midway without touching the shared one.
 * One test compares in-memory answers with reload calls; the other switches the shadowed network
 * off and checks each preference and a key that was never cached.
 */
package at.zaldano.android.data.database

import android.content.Context
import android.net.ConnectivityManager
import at.zaldano.android.AppTest
import at.zaldano.android.data.more.MoreApi
import at.zaldano.android.data.more.MoreRepository
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import at.zaldano.android.utils.error.RetrofitException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.io.File

/**
 * The rules of BaseRepository.getOnceAndCache, through MoreRepository against a stand-in of its own
 * that can be stopped.
 */
class BaseRepositoryTest : AppTest() {
    private val own = Backend(File("stubs/backend/data")).start()
    /**
     * Getters, not stored values, so MoreRepository and MoreApi are looked up in GlobalContext on
     * every access.
     */
    private val repository get() = GlobalContext.get().get<MoreRepository>()
    private val api get() = GlobalContext.get().get<MoreApi>()

    @Before
    fun pointAtOwnBackend() {
        System.setProperty(BACKEND_URL_PROPERTY, own.baseUrl)
    }

    @After
    fun stopOwnBackend() {
        own.stop()
    }

    /**
     * Runs the suspend call and returns the Throwable it raised, or null if it completed, so a
     * test can check the failure's type in one assertion.
     */
    private fun error(call: suspend () -> Any?) = runBlocking { runCatching { call() }.exceptionOrNull() }

    @Test
    fun cacheAnswersFromMemoryWhilePreferAlwaysAsksTheBackend() = runBlocking {
        val links = repository.getLinks(reload = false).first()
        // After the backend stops, a non-reload call still returns the same list, so it came from
        // memory. reload = true goes to the network and fails with RetrofitException.
        own.stop()
        assertEquals(links, repository.getLinks(reload = false).first())
        assertTrue(error { repository.getLinks(reload = true).first() } is RetrofitException)
    }

    @Test
    fun offlineTheCacheServesButForceAndMissingDataFail() = runBlocking {
        val repo = repository
        // FORCE fetches while the network is up and stores the result under "links".
        val links = repo.getOnceAndCache(key = "links", remote = { api.getLinks() }, remotePreference = RemotePreference.FORCE).first()
        // Robolectric's ConnectivityManager shadow reports the default network as inactive from
        // here on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .setDefaultNetworkActive(false)
        // Offline, the default preference answers "links" from the cache, FORCE fails with
        // RemoteNotAvailableException, and the key "other", never cached, has nothing to fall back
        // on and ends in IllegalStateException.
        assertEquals(links, repo.getOnceAndCache(key = "links", remote = { api.getLinks() }).first())
        assertTrue(error { repo.getOnceAndCache(key = "links", remote = { api.getLinks() }, remotePreference = RemotePreference.FORCE).first() } is RemoteNotAvailableException)
        assertTrue(error { repo.getOnceAndCache(key = "other", remote = { api.getLinks() }).first() } is IllegalStateException)
    }
}
