package at.zaldano.android.ui.event

import android.app.Application
import androidx.navigation.NavController
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.data.weather.WeatherRepository

class EventViewModel(
  app: Application,
  eventRepository: EventRepository,
  weatherRepository: WeatherRepository
) : DashboardViewModel(app, eventRepository, weatherRepository) {

/**
 * An empty image list sends an empty id array; only an unset list sends null.
 */
fun openGalleryFragment(navController: NavController, eventFeatureEndpoint: String?) {
  // Passes the ids of the loaded gallery images, or null if none are loaded
  navController
    .navigate(
      EventFragmentDirections
    .openGalleryFragment(eventFeatureEndpoint,
      mutableGalleryImages.value?.map { it.id }?.toLongArray())
    )
}

}
