/*
 * Robolectric tests of the event map, with pins loaded from the backend's map URL for event 101.
 * StandInMap.last exposes the map the fragment drew on, so markers, camera, map type and taps can
 * be checked and triggered. The first test grants location permission and simulates a GPS fix
 * before opening the fragment, then walks through category chips, a pin's info panel with its
 * distance, the location and layer buttons, and hiding the panel. The second checks that after
 * leaving and returning, a pin tap on the destroyed view throws nothing and location updates reach
 * the view model again. The third covers category icon lookup.
 */
package at.zaldano.android.ui.map

import android.Manifest
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.R
import at.zaldano.android.data.event.model.PinCategory
import at.zaldano.android.ui.openFragment
import at.zaldano.android.ui.row
import at.zaldano.android.ui.texts
import at.zaldano.android.ui.home.HomeFragmentDirections
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.playservices.StandInMap
import java.time.Duration

// Native graphics: the pins are drawn into bitmaps.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapTest : AppTest() {

    @Test
    fun `map shows the pins by category, a tapped pin with its distance, the user, the layer and location buttons`() {
        val app = RuntimeEnvironment.getApplication()
        // Permission and location are set before the fragment opens, so the map shows the user
        // from the first load.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.2175; longitude = 14.7580 })
        // The map's data URL is passed as a navigation argument built on the test backend's base
        // URL.
        val fragment = openFragment<MapFragment>(HomeFragmentDirections.openMapFragment(backend.baseUrl + "wp-json/loop-redbull/v1/events/101/map"))
        val view = fragment.requireView()
        val chips = view.findViewById<RecyclerView>(R.id.rv_pin_category)
        // Five markers are four pins plus the user's position.
        idleUntil { chips.texts(R.id.chip).size == 3 && StandInMap.last?.markers?.size == 5 }
        val map = StandInMap.last!!
        // Pins carry a tag and the user's marker has none. This is a lambda so each call reads the
        // map's current markers after filtering.
        val pins = { map.markers.filter { it.tag != null } }
        assertEquals(listOf("All", "Food & drinks", "Parking"), chips.texts(R.id.chip))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cl_map_option).visibility)
        assertEquals(listOf("pin-1", "pin-2", "pin-3", "pin-4"), pins().map { it.tag })
        // each pin in its colour, the pin's own, else its category's (seen below the category icon)
        assertEquals(listOf("#ff7f00", "#e40039", "#0a7cff", "#0a7cff").map(Color::parseColor),
            pins().map { it.icon!!.getPixel(it.icon!!.width / 2, it.icon!!.height * 7 / 8) })
        val here = LatLng(47.2175, 14.7580)
        // The only untagged marker sits exactly at the simulated fix.
        assertEquals(listOf(here), map.markers.filter { it.tag == null }.map { it.position })

        chips.row("Parking", R.id.chip).findViewById<View>(R.id.chip).performClick()
        // Choosing a chip replaces the markers, so the wait checks the filtered count.
        idleUntil { pins().size == 2 }
        assertEquals(listOf("pin-3", "pin-4"), pins().map { it.tag })

        val panel = view.findViewById<View>(R.id.l_pin_info)
        map.tap(pins().first())
        idleUntil { panel.visibility == View.VISIBLE }
        assertEquals("Parking P1", view.findViewById<TextView>(R.id.tv_title_pin_info).text.toString())
        // The description is the distance from the user's position to the tapped pin, formatted in
        // metres with one decimal.
        assertEquals("111.2 m", view.findViewById<TextView>(R.id.tv_description_pin_info).text.toString())

        view.findViewById<View>(R.id.btn_location).performClick()
        // The location button moves the camera to the user's last known position.
        assertEquals(here, map.camera!!.target)
        view.findViewById<View>(R.id.btn_map_layer).performClick()
        // Each click switches between normal and satellite, so two clicks end on satellite.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        view.findViewById<View>(R.id.btn_map_layer).performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)

        // Tapping the map outside a pin closes the info panel.
        map.tapMap(here)
        idleUntil { panel.visibility == View.GONE }
    }

    @Test
    fun `back on the map after another screen, the location follows again and the old view gets nothing`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Cleared so the wait below can only succeed on this fragment's map, not one left from
        // another test.
        StandInMap.last = null
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.2175; longitude = 14.7580 })
        val fragment = openFragment<MapFragment>(HomeFragmentDirections.openMapFragment(backend.baseUrl + "wp-json/loop-redbull/v1/events/101/map"))
        val vm = fragment.getViewModel<MapViewModel>()
        // Waits until both the location and the pins have arrived, so the map is fully set up
        // before leaving.
        idleUntil { vm.lastKnownLocation.value?.latitude == 47.2175 && StandInMap.last?.markers?.size == 5 }
        val map = StandInMap.last!!

        val nav = NavHostFragment.findNavController(fragment)
        nav.navigate(R.id.weatherFragment)
        // The map screen's view is destroyed once the new destination is shown.
        idleUntil { fragment.view == null }
        // a pin chosen now reaches no destroyed view: on a phone, what fails in the app's coroutines ends the app
        val failures = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Swaps in a handler that collects uncaught errors from the main thread while the looper
        // runs, and restores the old one afterwards.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failures += e }
        map.tap(map.markers.first { it.tag == "pin-1" })
        shadowOf(Looper.getMainLooper()).idle()
        thread.uncaughtExceptionHandler = handler
        // The tap on the destroyed view must raise nothing.
        assertEquals(emptyList<Throwable>(), failures)
        nav.popBackStack()
        idleUntil { fragment.view != null }

        // A new fix given after returning must reach the view model.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.2200; longitude = 14.7600 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // If location updates had not resumed, the latitude would still be 47.2175.
        assertEquals(47.2200, vm.lastKnownLocation.value!!.latitude, 0.0)
    }

    @Test
    fun `category icons are looked up by type, else the other icon`() {
        val app = RuntimeEnvironment.getApplication()
        // Only the type varies; it is the key of the icon lookup.
        val icon = { type: String -> PinCategory("Name", "#ff7f00", type, null, emptyList()).getIcon(app) }
        assertEquals(R.drawable.ic_poi_icon_food, icon("food"))
        // A type with no known icon falls back to the other icon.
        assertEquals(R.drawable.ic_poi_icon_other, icon("fan-zone"))
    }
}
