/*
 * Fetches an event glossary through GlossaryApi and passes it to the BaseRepository caching
 * helper, which returns it as a Flow.
 */
package at.zaldano.android.data.glossary

import android.content.Context

import at.zaldano.android.data.database.BaseRepository
import at.zaldano.android.data.glossary.model.GlossaryResponse

import kotlinx.coroutines.flow.Flow

class GlossaryRepository(
    context: Context,
    private val api: GlossaryApi
) : BaseRepository(context) {

    /**
     * The reload flag only picks the remote preference. The API call sits in a lambda, so it runs
     * only when getOnceAndCache invokes it.
     */
    fun getEventGlossary(url : String, reload: Boolean = false): Flow<GlossaryResponse> {
        val remotePreference = getRemotePreference(reload)
        return getOnceAndCache(
            remote = { api.getGlossaryEvent(url) },
            remotePreference = remotePreference
        )
    }
}
