/*
 * Drives the home screen on top of the inherited dashboard state. It picks one event from the
 * special-events stream and passes its id to loadEvent. It shows at most one unseen popup each
 * time the showPopup preference is set, and records when a popup is closed. It sends newsletter
 * sign-ups, whose outcome appears as a snackbar message. The UI observes popupStateFlow and
 * snackbarMessage, and the navigation methods use a NavController supplied by the caller.
 */
package at.zaldano.android.ui.home

import android.app.Application
import android.text.Html
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.data.event.model.Event
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.data.newsletter.NewsletterRepository
import at.zaldano.android.data.popup.Popup
import at.zaldano.android.data.popup.PopupRepository
import at.zaldano.android.data.weather.WeatherRepository
import at.zaldano.android.ui.event.DashboardViewModel
import at.zaldano.android.utils.PreferencesManager
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class HomeViewModel(
    val app: Application,
    private val preferencesManager: PreferencesManager,
    private val eventRepository: EventRepository,
    weatherRepository: WeatherRepository,
    private val popupRepository: PopupRepository,
    private val newsletterRepository: NewsletterRepository,

) : DashboardViewModel(app, eventRepository, weatherRepository) {

    /**
     * The popup to display, or null when none is shown; it is set by loadPopups and cleared by
     * onClosePopupClicked.
     */
    val popupStateFlow = MutableStateFlow< Popup?>(null)

    /**
     * Text for a snackbar; it stays null when the popup has no message for that outcome.
     */
    val snackbarMessage = MutableStateFlow<String?>(null)

    fun loadUpcomingEvent(reload: Boolean = false) {
        // Skips fetching when a list is already loaded, unless reload forces a new fetch.
        if (mutableEventListData.value is Loaded && !reload) return
        viewModelScope.launch {
            try {
                eventRepository.getSpecialEvents(reload)
                    .onStart {
                        // Both states are marked Loading before the first emission arrives.
                        mutableEventListData.value = Loading()
                        mutableEvent.value = Loading()
                    }
                    .catch {
                        mutableEventListData.value = Failed(it)
                    }
                    .collectLatest { wrapper ->
                        val list = wrapper?.events?.sortedBy { it.dateTime.startDateTime }?.filter { it.showOnDashboard == true }
                        // Prefer an ongoing event, then a finished one, then an upcoming one, else the default event
                        val dashboardEvent = list?.firstOrNull { it.isOngoing }
                            ?: list?.firstOrNull { it.isOver }
                            ?: list?.firstOrNull { it.isUpcoming }
                            ?: Event.redBullRing()
                        // With a finished and an upcoming event but none ongoing, the finished one
                        // is loaded; an empty or null list falls back to the default event from
                        // Event.
                        loadEvent(dashboardEvent.id, reload)
                    }
            } catch (exception: Exception) {
                // Catches failures the upstream catch operator does not see, such as exceptions
                // thrown inside the collecting block.
                mutableEventListData.value = Failed(exception)
            }
        }
    }


    fun loadPopups() {
        viewModelScope.launch {
            try {
                popupRepository.getPopup()
                    .combine(popupRepository.getAllSeenPopups()){ popups,seenPopups ->

                        val compareTimestamp = LocalDateTime.now().minusHours(24L).toEpochSecond(ZoneOffset.systemDefault().rules.getOffset(Instant.now()))

                        // Seen entries older than 24 hours are removed, newer ones hide their popup
                        val oldSeen = seenPopups.filter { it.timestamp?.let { it < compareTimestamp } == true }
                        // Runs on every combined emission, so expired seen entries are deleted
                        // whenever either source emits.
                        popupRepository.deletePopups(oldSeen)

                        // A popup is hidden only when a seen entry matches both its id and type
                        // and is newer than 24 hours; a seen entry with a null timestamp never
                        // hides it.
                        popups?.filter { popup ->
                            val seen = seenPopups.any {
                                popup.id == it.id && popup.type == it.type && it.timestamp?.let { it > compareTimestamp } == true
                            }
                            !seen
                        }
                    }.collectLatest {
                        // showPopup works as a one-shot flag: the first emission after it is set
                        // shows the first remaining popup (or null) and clears the flag, so later
                        // emissions change nothing.
                        if(preferencesManager.showPopup) {
                            popupStateFlow.value = it?.firstOrNull()
                            preferencesManager.showPopup = false
                        }
                    }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun onClosePopupClicked(popup: Popup) {
        viewModelScope.launch {
            // Stores the close time in epoch seconds, the unit the 24-hour window in loadPopups
            // compares against.
            popupRepository.updatePopup(popup.id, popup.type,Instant.now().epochSecond)
            popupStateFlow.value = null
        }
    }

    /**
     * The web view title is the headline label stripped of HTML, or the news title string when
     * there is no label.
     */
    fun onUrlClicked(navController: NavController, href: String, popup: Popup) {
        navController.navigate(
            NavGraphDirections.openGenericWebViewFragment(
                href,
                popup.headline?.label?.let { Html.fromHtml(it).toString() } ?: app.getString(R.string.news_title)
            )
        )
        // Closing after navigating records the popup as seen, so it stays hidden for 24 hours.
        onClosePopupClicked(popup)
    }

    fun onSubscribeForNewsletterClicked(email: String, popup: Popup) {
        viewModelScope.launch {
            // A request that cannot be sent (e.g. offline) counts as a failed sign-up.
            val response = try { newsletterRepository.subscribeToNewsletter(email) } catch (exception: Exception) { null }
            // A successful response closes the popup and shows the success message; any other
            // response, or a thrown exception, shows the error message.
            snackbarMessage.value =
                if (response?.isSuccessful == true) {
                    onClosePopupClicked(popup)
                    popup.newsletter?.successMessage
                } else {
                    popup.newsletter?.errorMessage
                }
        }
    }

    fun openGalleryFragment(navController: NavController, eventFeatureEndpoint: String?) {
        // Passes the ids of the inherited gallery images, or null when none are loaded.
        val ids = mutableGalleryImages.value?.map { it.id }?.toLongArray()
        navController.navigate(
            HomeFragmentDirections.openGalleryFragment(eventFeatureEndpoint, ids)
        )
    }
}
