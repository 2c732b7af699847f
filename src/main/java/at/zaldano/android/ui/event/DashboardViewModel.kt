/*
 * Turns one event into the observable state of an event dashboard. loadEvent fetches the event
 * detail, and fetchEventData maps each feature to a flow of list items by its feature type. Those
 * flows are combined into one list ordered by sortWeight, and sortWeight is usually the feature's
 * position. Weather and countdown features feed their own LiveData instead of the list. All
 * collection runs in viewModelScope and writes LiveData values, so the state lasts until the
 * ViewModel is cleared.
 */
package at.zaldano.android.ui.event

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.zaldano.android.R
import at.zaldano.android.data.event.model.Event
import at.zaldano.android.data.event.model.EventFeature
import at.zaldano.android.data.event.model.NativeFeatureType
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.data.weather.WeatherRepository
import at.zaldano.android.ui.events.EventItem
import at.zaldano.android.ui.events.RelatedEventsItem
import at.zaldano.android.ui.gallery.GalleryItem
import at.zaldano.android.ui.home.FeatureButtonItem
import at.zaldano.android.ui.home.HeaderItem
import at.zaldano.android.ui.home.MenuType
import at.zaldano.android.ui.news.NewsItem
import at.zaldano.android.ui.pitradio.PitRadioItem
import at.zaldano.android.ui.shared.RedBullListItemType
import at.zaldano.android.ui.weather.CurrentWeather
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.threeten.bp.ZonedDateTime

/**
 * Abstract, so the host screen subclasses it; subclasses can also reach the protected gallery
 * LiveData.
 */
abstract class DashboardViewModel(
    private val app: Application,
    private val eventRepository: EventRepository,
    private val weatherRepository: WeatherRepository
) :
    ViewModel() {
    /**
     * Set to Loading when a load starts and to Loaded once a non-null event arrives; a failure
     * only reaches the list state, not this one.
     */
    val mutableEvent = MutableLiveData<LoadableData<Event>>()
    val event: LiveData<LoadableData<Event>> = mutableEvent

    val mutableEventListData = MutableLiveData<LoadableData<List<ListItemType>>>()
    val eventListData: LiveData<LoadableData<List<ListItemType>>> = mutableEventListData

    /**
     * Holds the full filtered gallery, while the dashboard list shows only its first four entries.
     */
    protected val mutableGalleryImages = MutableLiveData<List<GalleryItem>>()

    private val mutableCurrentWeather = MutableLiveData<LoadableData<CurrentWeather>>()
    val currentWeather: LiveData<LoadableData<CurrentWeather>> = mutableCurrentWeather

    /**
     * Countdown target in epoch milliseconds; it stays unset when the start time is missing or
     * already past.
     */
    private val mutableCountdown = MutableLiveData<Long?>()
    val countdown: LiveData<Long?> = mutableCountdown

    fun loadEvent(eventId: Long, reload: Boolean = false) {
        // A second call is a no-op once the list is Loaded, unless reload is true; a Loading or
        // Failed state does not block a new request.
        if (mutableEventListData.value is Loaded && !reload) return
        // Each call starts a new collection in viewModelScope; earlier collections are not
        // cancelled here.
        eventRepository.getEventDetail(eventId, reload)
            .onStart {
                mutableEventListData.value = Loading()
                mutableEvent.value = Loading()
            }
            .flatMapMerge { event ->
                if (event == null) return@flatMapMerge flowOf(emptyList<ListItemType>())
                mutableEvent.value = Loaded(event)
                // Marks the list as empty and loaded right away; fetchEventData still runs and may
                // emit related-events items afterwards.
                if(event.features.isNullOrEmpty()) mutableEventListData.value= Loaded(data = emptyList())

                fetchEventData(event, reload)
            }.onEach {
                // Every emission of the combined flow replaces the whole list, so a later upstream
                // emission refreshes the screen.
                mutableEventListData.value = Loaded(it)
            }.catch {
                // An exception from upstream becomes Failed on the list only, and it ends this
                // collection.
                mutableEventListData.value = Failed(it)
            }.launchIn(viewModelScope)
    }

    private suspend fun fetchEventData(
        event: Event,
        reload: Boolean
    ): Flow<List<ListItemType>> {
        // Holds one flow per visible section; features that return null add nothing here.
        val requests: MutableList<Flow<List<RedBullListItemType>>> = mutableListOf()
        // The feature's index is passed on as the sortWeight of its items, so sections keep the
        // order of event.features.
        event.features?.forEachIndexed { index, feature ->
            val endpoint = feature.endpoint
            when (feature.nativeFeature) {
                NativeFeatureType.PITRADIO -> if (endpoint != null) getPitRadioItems(
                    index,
                    event,
                    feature,
                    reload
                ) else null

                // Weather goes to its own LiveData through a separate collection, so it adds no
                // list section.
                NativeFeatureType.WEATHER -> {
                    loadCurrentWeather(reload)
                    null
                }

                NativeFeatureType.NEWS -> if (endpoint != null) getNews(
                    index,
                    feature,
                    reload
                ) else null

                // Example: a start time at epoch second 1_700_000_000 becomes 1_700_000_000_000
                // ms.
                NativeFeatureType.COUNTDOWN -> {
                    val countDownEnd = event.dateTime.startDateTime
                    if(countDownEnd!=null && countDownEnd.isAfter(ZonedDateTime.now())) {
                        mutableCountdown.value = countDownEnd.toEpochSecond() * 1000
                    }
                    null
                }

                NativeFeatureType.SOCIAL_FEED -> if (endpoint != null) getSocialItems(
                    index,
                    feature,
                    event,
                    reload
                ) else null

                NativeFeatureType.GALLERY -> if (endpoint != null) getGallery(
                    index,
                    feature,
                    reload
                ) else null

                else -> endpoint?.let { flowOf(listOf(FeatureButtonItem(feature.getTitle(app), it, feature.nativeFeature,event,index))) }
            }?.let { requests.add(it) }
        }

        val relatedEvents = event.relatedEvents
        return when {
            // Related events get a sortWeight of 1, while their inner EventItems get 2. Because
            // sortedBy is stable and this flow is added last, it sorts after the items of the
            // feature at index 1. It sorts before those at index 2 and after.
            relatedEvents.isNullOrEmpty().not() -> {
                val feedItems = relatedEvents?.map { EventItem(it, sortWeight = 2) }

                requests.add(
                    flowOf(
                        listOf(
                            RelatedEventsItem(
                                R.string.event_highlights_title,
                                feedItems.orEmpty(),
                                sortWeight = 1
                            )
                        )
                    )
                )

                // combine emits only after every flow in requests has emitted at least once, so
                // one flow that never emits holds back the whole list. This branch does not move
                // feature buttons to the front.
                combine(requests) {
                    it.flatMap { it }.sortedBy { it.sortWeight }
                }
            }
            // After sorting by sortWeight, partition keeps relative order within each group.
            // Example: weights [0 news, 1 button, 2 gallery] become [button, news, gallery].
            requests.isNullOrEmpty().not() -> combine(requests) {
                val list = it.flatMap { it }.sortedBy { it.sortWeight }
                // feature buttons first, all other items after them
                val (start, end) = list.partition { it is FeatureButtonItem }
                start + end
            }
            else -> flowOf(listOf())
        }
    }

    private suspend fun getPitRadioItems(
        index: Int = 5,
        event: Event,
        feature: EventFeature,
        reload: Boolean
    ): Flow<List<RedBullListItemType>> {

        // This is a direct suspend call rather than a flow, so the result is fetched once and
        // wrapped with flowOf. A reload gives no later updates.
        val pitRadio = eventRepository.getEventPitRadio(feature.endpoint, event.id, reload)
        val items = mutableListOf<RedBullListItemType>()
            // Only the first three pit-radio entries are converted, and their HTML is joined into
            // one PitRadioItem.
            val converted =
                pitRadio?.pitRadios?.take(3)?.map { it.convertToHtml(app, false, false) }
            converted?.takeIf { it.isNotEmpty() }?.joinToString("")
                ?.let { PitRadioItem(it, sortWeight = index) }
                ?.let {
                    // The header is added only together with non-empty content, so an empty
                    // pit-radio section shows nothing.
                    items.add(HeaderItem(app.getString(R.string.events_pitRadio_title), MenuType.PIT_RADIO,event,feature,index))
                    items.add(it)
                }

        return flowOf(items.toList())
    }

    private fun getNews(
        index: Int,
        feature: EventFeature,
        reload: Boolean = false
    ): Flow<List<RedBullListItemType>> {
        // The null endpoint case returns an empty list, although the caller already checks for it.
        return feature.endpoint?.let {
            eventRepository.getEventNews(it, reload)
                .map { newsResponse ->

                    val items = mutableListOf<RedBullListItemType>()

                    newsResponse?.news?.takeIf { news -> news.isNotEmpty() }?.let { news ->
                        items.add(HeaderItem(app.getString(R.string.news_title),MenuType.NEWS,eventFeature = feature, sortWeight = index)
                        )
                        // Shows at most four news items. Each item takes the event held by
                        // mutableEvent at the moment the mapping runs.
                        items.addAll(
                            news.take(4)
                                .map { NewsItem(it.newsId,it.title,it.dates?.publishedFormatted,it.thumbnail?.imageSrc,it.webViewUrl,it.categories,mutableEvent.value?.data,index) }
                        )
                    }

                    items.toList()
                }
                .catch { emit(emptyList()) }
        } ?: flowOf(emptyList())
    }



    private fun getGallery(
        index: Int,
        feature: EventFeature,
        reload: Boolean
    ): Flow<List<RedBullListItemType>> = try {
        val feedTitle = app.getString(R.string.events_gallery_title)
        feature.endpoint?.let {
            eventRepository.getEventGallery(it, reload)
                .map { galleryResponse ->
                    val items = galleryResponse?.gallery?.items?.mapNotNull {
                        val imageSrc = it.imageSrc ?: return@mapNotNull null
                        val id = it.id ?: return@mapNotNull null

                        GalleryItem(
                            id,
                            imageSrc, timestamp = it.createdAtDate, sortWeight = index, eventFeatureEndpoint = feature.endpoint, eventTitle = feedTitle
                        )
                    } ?: emptyList()

                    if (items.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        // groups images by timestamp and shuffles them within each group
                        mutableGalleryImages.value = items
                            .groupBy { it.timestamp }
                            .map { it.value.shuffled() }
                            .flatten()

                        val gallery = mutableListOf<RedBullListItemType>()
                        gallery.add(HeaderItem(feedTitle,MenuType.GALLERY,eventFeature = feature, sortWeight = index))
                        // The preview shows the first four shuffled images with their timestamp
                        // cleared; the full list stays in mutableGalleryImages.
                        mutableGalleryImages.value?.take(4)?.forEach {
                            gallery.add(it.copy(timestamp = null))
                        }

                        gallery.toList()
                    }
                }
                .catch { emit(emptyList()) }

        } ?: flowOf(emptyList())


    } catch (e: Exception) {
        flowOf(emptyList())
    }

    private fun getSocialItems(
        index: Int,
        feature: EventFeature,
        event: Event,
        reload: Boolean
    ): Flow<List<RedBullListItemType>> {

        // The feature's own headline is used when present, otherwise the default social title.
        val title = feature.headline ?: app.getString(R.string.events_social_title)

        return feature.endpoint?.let {

            eventRepository.getEventSocialPost(it, reload)
                .map { socialPosts ->
                    val convertedItems = socialPosts.orEmpty().map { post ->
                        GalleryItem(
                            post.id,
                            post.image, sortWeight = index, eventFeatureEndpoint = feature.endpoint, eventTitle = title,
                            type = MenuType.SOCIAL_FEED
                        )
                    }
                    // No posts means no section, not even a header; otherwise the header is
                    // followed by at most four posts.
                    if (convertedItems.isEmpty()) emptyList() else {
                        listOf(
                            HeaderItem(
                                title,
                                MenuType.SOCIAL_FEED,
                                event,
                                feature,
                                index
                            )
                        ) + convertedItems.take(4)
                    }
                }
                .catch { emit(emptyList()) }
        } ?: flowOf(emptyList())
    }

    private fun loadCurrentWeather(reload: Boolean) {
        weatherRepository.getWeatherData(reload)
            .onStart { mutableCurrentWeather.value = Loading() }
            .onEach {
                val currentWeather = it?.currentWeather
                // A null weather payload leaves the state at Loading instead of setting Loaded or
                // Failed.
                currentWeather?.let {
                    CurrentWeather(
                        it.getIconRes(app),
                        it.conditionDescription,
                        it.getTemperature(app),
                        it.location
                    )
                }?.let {
                    mutableCurrentWeather.value = Loaded(it)
                }
            }.catch {
                // An error sets Failed and ends the collection, so a later weather load needs a
                // new call.
                mutableCurrentWeather.value = Failed(it)
                it.printStackTrace()
            }.launchIn(viewModelScope)
    }
}
