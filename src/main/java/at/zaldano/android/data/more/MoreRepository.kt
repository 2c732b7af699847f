/*
 * Wraps the MoreApi link request in a suspend lambda and hands it to the inherited
 * getOnceAndCache, returning that Flow.
 */
package at.zaldano.android.data.more

import android.content.Context
import at.zaldano.android.data.database.BaseRepository
import at.zaldano.android.data.more.model.MoreLinks
import kotlinx.coroutines.flow.Flow

class MoreRepository(
    context: Context,
    private val remote: MoreApi,
) : BaseRepository(context) {
    fun getLinks(reload: Boolean): Flow<List<MoreLinks>> {
        val fetch: suspend () -> List<MoreLinks> = { remote.getLinks() }
        // The reload flag only picks the remote preference passed along and does not call the API
        // itself.
        return getOnceAndCache(remote = fetch, remotePreference = getRemotePreference(reload))
    }
}
