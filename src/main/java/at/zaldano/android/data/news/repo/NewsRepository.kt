/*
 * Wraps NewsApi calls in BaseRepository's getOnceAndCache, so each request becomes a Flow; the
 * reload flag goes through getRemotePreference to decide how the remote source is consulted.
 */
package at.zaldano.android.data.news.repo

import android.content.Context

import at.zaldano.android.data.database.BaseRepository
import at.zaldano.android.data.news.model.NewsResponse

import com.zenderio.toolkit.kotlin.Utils.StackTraceHelper

import kotlinx.coroutines.flow.Flow

class NewsRepository(
    context: Context,
    private val remote: NewsApi
) : BaseRepository(context) {

    fun getNews(reload: Boolean) : Flow<NewsResponse> {
        // No cache id is passed here, unlike the two lookups below.
        return getOnceAndCache(
            remotePreference = getRemotePreference(
                reload
            ),
            remote = { remote.getNews() }
        )
    }

    fun getNewsById(id: Long, reload: Boolean) : Flow<NewsResponse> {
        // Appends the id to the helper's result so each event's news gets its own cache key; for
        // example, id 42 gives a key ending in 42.
        val cacheId = StackTraceHelper.getInvokingMethodNameFqn() + id
        return getOnceAndCache(
            cacheId,
            remotePreference = getRemotePreference(
                reload
            ),
            remote = { remote.getNewsById(id) }
        )
    }

    fun getNewsByUrl(url: String, reload: Boolean) : Flow<NewsResponse> {
        val id = StackTraceHelper.getInvokingMethodNameFqn() + url
        return getOnceAndCache(
            id,
            remotePreference = getRemotePreference(
                reload
            ),
            remote = { remote.getNewsByUrl(url) }
        )
    }


}
