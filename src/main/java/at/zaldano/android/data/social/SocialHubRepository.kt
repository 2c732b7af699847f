/*
 * Fetches social posts from a given URL through BaseRepository's getOnceAndCache, with reload
 * choosing the remote preference.
 */
package at.zaldano.android.data.social

import android.content.Context
import at.zaldano.android.data.database.BaseRepository
import com.zenderio.toolkit.kotlin.Utils.StackTraceHelper
import kotlinx.coroutines.flow.Flow

class SocialHubRepository(
    context: Context,
    private val remote: SocialApi
) : BaseRepository(context) {

    fun getPosts(
        url: String,
        reload: Boolean
    ): Flow<List<SocialPost>> {
        return getOnceAndCache(
            key = StackTraceHelper.invokingMethodNameFqn + url,
            remote = { remote.getPosts(url).data.items },
            remotePreference = getRemotePreference(reload)
        )
    }
}
