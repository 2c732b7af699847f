/*
 * Combines a local data flow with an optional remote fetch, and a RemotePreference decides whether
 * and when the fetch runs. subscribeToData keeps the local flow live and runs one remote fetch
 * when collection starts. getDataOnce emits a single value. getOnceAndCache runs getDataOnce over
 * an in-memory LRU cache keyed by string. Both fetch paths share cachedInfo, which records the
 * time of the last successful remote call per CACHE key and so decides staleness.
 */
package at.zaldano.android.data.database

import android.content.Context
import android.util.LruCache

import at.zaldano.android.data.database.RemotePreference.CACHE
import at.zaldano.android.data.database.RemotePreference.FORCE
import at.zaldano.android.data.database.RemotePreference.PREFER
import at.zaldano.android.utils.error.RetrofitException

import com.zenderio.toolkit.kotlin.Utils.StackTraceHelper
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

abstract class BaseRepository(protected val context: Context) {
    /**
     * Holds at most 10 entries and evicts the least recently used one beyond that.
     */
    private val memoryCache = LruCache<String, Any>(10)
    /**
     * A missing key reads as 0, so a key that has never been fetched normally counts as stale.
     */
    internal val cachedInfo = HashMap<String, Long>()

    protected val isOnline: Boolean
        get() = context.isOnline()

    /**
     * The remote result is never emitted here directly. It reaches collectors only after
     * localUpdate writes it into whatever source backs the local flow.
     */
    protected fun <T> subscribeToData(local: Flow<T>, remote: (suspend () -> T)? = null, localUpdate: (suspend (T) -> Unit)? = null, remotePreference: RemotePreference = PREFER, delay: Long? = null): Flow<T> = local.onStart {
        var localData = local.firstOrNull()
        val remoteIsValid = remote != null && isOnline
        // The cached entry for this key is older than the allowed cache time
        val shouldFetch = remotePreference is CACHE && System.currentTimeMillis() - (cachedInfo[remotePreference.key] ?: 0) > remotePreference.timeMillis
        // Example: with CACHE fetched 5 minutes ago, timeMillis of 600000 and local data present,
        // shouldStart is false and only the local value is emitted.
        val shouldStart = remotePreference is FORCE || remotePreference is PREFER || localData == null || shouldFetch
        localData?.let { emit(it) }

        when {
            remoteIsValid && shouldStart -> try {
                val remoteData = remote!!()

                // The timestamp is recorded only after the remote call succeeds, so a failed call
                // leaves the key stale for the next attempt.
                if (remotePreference is CACHE) cachedInfo[remotePreference.key] = System.currentTimeMillis()
                if (delay != null) kotlinx.coroutines.delay(delay)
                localUpdate?.invoke(remoteData)
            } catch (e: Exception) {
                // Failures from localUpdate or the delay are wrapped here too, not only failures
                // from the remote call.
                throw RetrofitException.asRetrofitException(e)
            }
            localData == null -> throw IllegalStateException("Local and remote data unavailable")
            // Any local value has already been emitted by this point, so collectors may see it
            // before this error.
            remotePreference is FORCE || remotePreference is CACHE && remotePreference.failOnError && shouldFetch -> throw RemoteNotAvailableException("online: $isOnline, valid: $remoteIsValid, start: $shouldStart")
        }
    }.debounce(10).catch { throw it }

    /**
     * Unlike subscribeToData, this emits the remote result itself, and emits exactly one value or
     * throws.
     */
    protected fun <T> getDataOnce(local: Flow<T>? = null, remote: (suspend () -> T)? = null, localUpdate: (suspend (T) -> Unit)? = null, remotePreference: RemotePreference = PREFER, delay: Long? = null): Flow<T> = flow {
        val localData = local?.firstOrNull()
        val remoteIsValid = remote != null && isOnline
        val shouldFetch = remotePreference is CACHE && System.currentTimeMillis() - (cachedInfo[remotePreference.key] ?: 0) > remotePreference.timeMillis
        val shouldStart = remotePreference is FORCE || remotePreference is PREFER || localData == null || shouldFetch

        when {
            remoteIsValid && shouldStart -> {
                val remoteData = try {
                    val data = remote!!()

                    if (remotePreference is CACHE) cachedInfo[remotePreference.key] = System.currentTimeMillis()
                    if (delay != null) kotlinx.coroutines.delay(delay)
                    localUpdate?.invoke(data)
                    data
                } catch (e: Exception) {
                    throw RetrofitException.asRetrofitException(e)
                }
                emit(remoteData)
            }
            // Local data is used only when the remote did not run and the preference tolerates a
            // missed fetch.
            localData != null && remotePreference !is FORCE && !(remotePreference is CACHE && remotePreference.failOnError && shouldFetch) -> emit(localData)
            localData == null -> throw IllegalStateException("Local and remote data unavailable")
            else -> throw RemoteNotAvailableException("online: $isOnline, valid: $remoteIsValid, start: $shouldStart")
        }
    }.catch { throw it }

    /**
     * Sends the data from the memory (if [remotePreference] is not PREFER and the data is cached) and executes [remote] and stores the response in the memory
     * up to a default cache time of 10 minutes
     */
    fun <T> getOnceAndCache(key: String = StackTraceHelper.getInvokingMethodNameFqn(), cacheTimeMillis: Long = 600000, remote: (suspend () -> T)? = null, remotePreference: RemotePreference? = null): Flow<T> {
        // PREFER skips the memory, so the remote runs whenever it is valid.
        val cached = if (remotePreference != PREFER) memoryCache[key] else null
        val local = flowOf(cached).filterNotNull()

        // Needed because flowOf(cached) is typed over Any, not T.
        @Suppress("UNCHECKED_CAST")
        return getDataOnce(local as Flow<T>, remote, { memoryCache.put(key, it as Any) }, remotePreference
                ?: CACHE(key, cacheTimeMillis))
    }

    /**
     * Swallows every exception, including the one first() throws on an empty flow, and returns
     * null.
     */
    private suspend fun <T> Flow<T>.firstOrNull(): T? = try {
        first()
    } catch (e: Exception) { null }

    /**
     * Returning null lets getOnceAndCache fall back to its default CACHE preference.
     */
    protected fun getRemotePreference(reload: Boolean): RemotePreference? = when {
        reload -> PREFER

        else -> null
    }
}
