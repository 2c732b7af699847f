package at.zaldano.android.ui.gallery

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import at.zaldano.android.R
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The gallery view model
 * Fetches data from the rest service and provides the gallery list
 *
 * @param app an application reference
 * @param eventRepository an repository on which the data can be received
 */
class GalleryViewModel(
    val app: Application,
    private val eventRepository: EventRepository
) : ViewModel() {

    /** The resulting gallery list which can be observed for changes by the ui */
    private val mutableGalleryItems = MutableLiveData<LoadableData<List<GalleryItem>>>()
    val gallerySrcItems = mutableGalleryItems

    /** Initialises the empty state that can be displayed on the view */
    val emptyState = EmptyStateData.one(app.getString(R.string.content_empty_gallery))

    /** Try to load the gallery from the repository */
    fun loadGallery(url: String, reload: Boolean = false, order: List<Long>? = null) {
        eventRepository.getEventGallery(url, reload)
            .onStart {
                // Emits Loading before the first response, on reloads too, so the view can show
                // placeholders.
                mutableGalleryItems.value = Loading()
            }
            .onEach { response ->
                mutableGalleryItems.value =
                    Loaded(
                        response?.gallery?.items?.mapNotNull { item ->
                            if (item.imageSrc != null && item.id != null) {
                                GalleryItem(
                                    id = item.id,
                                    imageUrl = item.imageSrc!!,
                                    timestamp = item.createdAtDate
                                )
                            } else {
                                null
                            }
                        }?.toSet()?.sortedBy { order?.indexOf(it.id) } ?: listOf()
                    )
            }
            .catch { ex -> mutableGalleryItems.value = Failed(ex) }
            .launchIn(viewModelScope)
    }
}
