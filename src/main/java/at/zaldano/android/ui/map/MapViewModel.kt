/*
 * Holds the state behind a map screen: it loads event pins from EventRepository into category
 * chips and PinItems, draws the pins of the selected category on a GoogleMap, and tracks the
 * device location. Data flows from loadPinsAndCategory into allPinItems and the categories
 * LiveData, then through updatePinsForSelection into updatePins, which clears and redraws the map.
 * Pin loading and onMapReady can finish in either order, because whichever runs second triggers
 * the redraw. startLocationUpdates and stopLocationUpdates work as a pair, and each location fix
 * refreshes lastKnownLocation and redraws the current selection with the user marker.
 */
package at.zaldano.android.ui.map

import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.zaldano.android.R
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.extensions.toBitmap
import com.braze.support.countOccurrences
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.zenderio.toolkit.kotlin.Global.ToolkitApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MapViewModel(
    private val app: Application,
    private val eventRepository: EventRepository
) : ViewModel() {

    /**
     * Null until onMapReady; every drawing call goes through a null check, so nothing is drawn
     * before a map exists.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Pins from the loads so far; filtering reads from this list and marker taps look pins up in
     * it by id.
     */
    private val allPinItems: MutableList<PinItem> = mutableListOf()

    private val mutableCategories: MutableLiveData<LoadableData<List<PinCategoryItem>>> = MutableLiveData()
    val categories: LiveData<LoadableData<List<PinCategoryItem>>> = mutableCategories

    private val defaultLocation = LatLng(47.220942818515056, 14.763028621673584)
    private val DEFAULT_ZOOM = 15.5f

    /**
     * Pin whose details should be shown; a marker tap sets it and a tap on empty map clears it to
     * null.
     */
    val showPinInfo = MutableStateFlow<PinItem?>(null)

    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Every location in a batch triggers a full redraw of the selected category, so the
            // user marker ends up at the newest fix.
            for (location in locationResult.locations) {
                lastKnownLocation.value = location
                mutableCategories.value?.data?.firstOrNull { it.selected }?.let { activeCategory ->
                    updatePinsForSelection(activeCategory.categoryId)
                }
            }
        }
    }
    val lastKnownLocation: MutableLiveData<Location> = MutableLiveData<Location>()
    /**
     * Asks for high-accuracy fixes about every 5000 ms while updates are running.
     */
    private var locationRequest: LocationRequest = LocationRequest.create().apply {
        interval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    private var fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(app)

    fun onMapReady(googleMap: GoogleMap) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(app, R.raw.map_style))
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE

        // The camera starts at a fixed position and zoom, and only moveToLastLocationOnMap moves
        // it to the user.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(defaultLocation, DEFAULT_ZOOM)
        )
        googleMap.setOnMarkerClickListener { marker ->
            allPinItems.find { marker.tag == it.getId() }?.let {
                showPinInfo.value = it
            }
            // Returning true consumes the tap, so the map skips its default marker behavior.
            true
        }
        googleMap.setOnMapClickListener {
            showPinInfo.value = null
        }
        this.googleMap = googleMap

        // If pins were loaded before the map was ready, draw the selected category now; otherwise
        // the load draws them later.
        mutableCategories.value?.data?.firstOrNull { it.selected }?.let { activeCategory ->
            updatePinsForSelection(activeCategory.categoryId)
        }
    }

    fun loadPinsAndCategory(url: String) {
        eventRepository.getEventPins(url)
            .onEach { eventPins ->

                val pinCategories: MutableList<PinCategoryItem> = mutableListOf()
                // Each remote category yields one chip plus its pins, and the pins are flattened
                // into one list; a null response gives no pins.
                val mappedPins = eventPins?.pins?.flatMap { pinCategory ->
                    val categoryItem = PinCategoryItem(
                        pinCategory.type,
                        pinCategory.name,
                        pinCategory.getIcon(ToolkitApp.context),
                        pinCategory.hexColor,
                        false
                    )

                    pinCategories.add(categoryItem)

                    pinCategory.pins.map { pin ->

                        val options = MarkerOptions().position(LatLng(pin.location.lat, pin.location.lng))

                        // Try to set pin-bitmap-color:
                        pinCategory.getPinBitmap(ToolkitApp.context, pin.color ?: pinCategory.hexColor)
                            ?.let {
                                // Without a bitmap the marker keeps the default map icon.
                                options.icon(BitmapDescriptorFactory.fromBitmap(it))
                            }

                        // A color with more than one '#' keeps only the part from the last '#' on,
                        // so "#aa#112233" becomes "#112233".
                        val color = pin.color ?: pinCategory.hexColor
                        PinItem(
                            pin.id,
                            type = categoryItem,
                            markerOptions = options,
                            title = pin.title,
                            image = pin.image?.imageSrc,
                            color = if (color.countOccurrences("#") > 1) {
                                color.substring(color.lastIndexOf("#"))
                            } else {
                                color
                            },
                        )
                    }
                } ?: emptyList()

                allPinItems.addAll(mappedPins)
                // The ALL chip always goes first and starts selected, while every remote category
                // starts unselected, so all pins are drawn next.
                pinCategories.add(0, PinCategoryItem.ALL(app, true))
                mutableCategories.value = Loaded(pinCategories)
                allPinItems.let(::updatePins)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Expects categories to be Loaded already, because the cast throws otherwise. An item whose
     * selected flag is false makes ALL the shown category; otherwise its own id is shown, and only
     * chips with that id end up selected.
     */
    fun updateSelection(filterItem: PinCategoryItem) {
        var categoryIdToDisplay: String = when {
            // "ALL" MUST STAY SELECTED, WHEN TAPPING ON IT
            !filterItem.selected -> PinCategoryItem.CATEGORY_ID_ALL
            else -> filterItem.categoryId
        }
        mutableCategories.value = (mutableCategories.value as Loaded<List<PinCategoryItem>>).data.map { oldItem ->
            oldItem.copy(selected = oldItem.categoryId == categoryIdToDisplay)
        }.let(::Loaded)

        updatePinsForSelection(categoryIdToDisplay)
    }

    private fun updatePins(filteredPins: List<PinItem>) {
        // Clearing removes every marker, the user marker included, which is why that marker is
        // added again below.
        googleMap?.let { safeGoogleMap ->
            safeGoogleMap.clear()
            // The mapped options keep the indices of filteredPins, so each marker is tagged with
            // its own pin's id.
            filteredPins.map(PinItem::getMarkerOptions)
                .forEachIndexed { index, markerOptions ->
                    safeGoogleMap.addMarker(markerOptions)?.tag = filteredPins[index].getId()
                }
        }
        lastKnownLocation.value?.let { currentLocation ->
            LatLng(currentLocation.latitude, currentLocation.longitude).also { coordinates ->
                R.drawable.ic_user_position.toBitmap(app)?.let {
                    // Drawn only when a location is known and the drawable converts to a bitmap.
                    googleMap?.addMarker(MarkerOptions().position(coordinates).icon(BitmapDescriptorFactory.fromBitmap(it)))
                }
            }
        }
    }

    /**
     * ALL shows every pin; any other id keeps pins whose category id contains it as a substring,
     * so "ab" would also match "abc".
     */
    private fun updatePinsForSelection(selectedId: String) {
        if (selectedId == PinCategoryItem.CATEGORY_ID_ALL) {
            allPinItems
        } else {
            allPinItems.filter { it.getType().categoryId.contains(selectedId) }
        }.also(::updatePins)
    }

    /**
     * Callbacks run on the main looper, which the LiveData value setter in the callback needs; the
     * app must hold location permission for this call.
     */
    fun startLocationUpdates() {
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }


    /**
     * Toggles between normal and satellite; any other map type switches to normal.
     */
    fun switchMapLayer() {
        googleMap?.also {
            it.mapType = when (it.mapType) {
                GoogleMap.MAP_TYPE_NORMAL -> GoogleMap.MAP_TYPE_SATELLITE
                GoogleMap.MAP_TYPE_SATELLITE -> GoogleMap.MAP_TYPE_NORMAL
                else -> GoogleMap.MAP_TYPE_NORMAL
            }
        }
    }

    /**
     * Does nothing until a first location fix has arrived.
     */
    fun moveToLastLocationOnMap() {
        lastKnownLocation.value?.let { safeLastKnowLocation ->
            LatLng(safeLastKnowLocation.latitude, safeLastKnowLocation.longitude).also { location ->
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, DEFAULT_ZOOM))
            }
        }
    }

}
