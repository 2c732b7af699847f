/*
 * Serves event data by passing event lists, event details, FAQ, gallery, social posts and map pins
 * through the inherited getOnceAndCache, with an EventApi call as the remote source, and by
 * handing pit radio, program and news to their own repositories. Each call with a key builds it
 * from the invokingMethodNameFqn value plus the url or event id, so every address gets its own key
 * string. The two list calls pass no key, and the reload flag decides the remote preference.
 */
package at.zaldano.android.data.event.repo

import android.content.Context
import at.zaldano.android.data.database.BaseRepository
import at.zaldano.android.data.database.RemotePreference
import at.zaldano.android.data.event.model.EventResponse
import at.zaldano.android.data.news.repo.NewsRepository
import at.zaldano.android.data.pitradio.PitRadioRepository
import at.zaldano.android.data.program.ProgramRepository
import com.zenderio.toolkit.kotlin.Utils.StackTraceHelper
import kotlinx.coroutines.flow.Flow

class EventRepository(
    context: Context,
    private val eventApi: EventApi,
    private val pitRadioRepository: PitRadioRepository,
    private val programRepository: ProgramRepository,
    private val newsRepository: NewsRepository
) : BaseRepository(context) {


    /**
     * takeIf yields PREFER when reload is true and null otherwise, so a default load passes null
     * instead of a preference value.
     */
    fun getAllEvents(reload: Boolean = false): Flow<EventResponse> =
        getOnceAndCache(
            remotePreference = RemotePreference.PREFER.takeIf { reload },
            remote = { eventApi.getAllEvents() }
        )

    fun getSpecialEvents(reload: Boolean = false): Flow<EventResponse> =
        getOnceAndCache(
            remotePreference = RemotePreference.PREFER.takeIf { reload },
            remote = { eventApi.getSpecialEvents() }
        )

    fun getEventFAQ(url: String, reload: Boolean) =
        getOnceAndCache(
            remote = { eventApi.getFAQEvent(url) },
            key = StackTraceHelper.invokingMethodNameFqn + url,
            remotePreference = getRemotePreference(reload)
        )

    /**
     * Suspends instead of returning a Flow; the url may be null and is passed on unchanged along
     * with the eventId and reload flag.
     */
    suspend fun getEventPitRadio(url: String?, eventId: Long, reload: Boolean) =
        pitRadioRepository.getPitRadioEvent(url, eventId, reload)

    suspend fun getEventProgram(eventId: Long, url: String?) =
        programRepository.getEventProgram(eventId, url)

    fun getEventNews(url: String, reload: Boolean) =
        newsRepository.getNewsByUrl(url, reload)

    fun getEventGallery(url: String, reload: Boolean) =
        getOnceAndCache(
            remote = { eventApi.getEventGallery(url) },
            key = StackTraceHelper.invokingMethodNameFqn + url,
            remotePreference = getRemotePreference(reload)
        )

    /**
     * Only data.items from the response envelope is emitted and cached, not the BackendResponse
     * wrapper.
     */
    fun getEventSocialPost(url: String, reload: Boolean) =
        getOnceAndCache(
            remote = { eventApi.getEventSocialPost(url).data.items },
            key = StackTraceHelper.invokingMethodNameFqn + url,
            remotePreference = getRemotePreference(reload)
        )


    /**
     * No remotePreference is passed, so pins have no reload option and use whatever default
     * getOnceAndCache applies.
     */
    fun getEventPins(url: String) =
        getOnceAndCache(
            remote = { eventApi.getEventPins(url) },
            key = StackTraceHelper.invokingMethodNameFqn + url
        )

    fun getEventDetail(eventId: Long, reload: Boolean = false) =
        getOnceAndCache(
            remote = { eventApi.getEvent(eventId) },
            key = StackTraceHelper.invokingMethodNameFqn + eventId,
            remotePreference = getRemotePreference(reload)
        )
}
