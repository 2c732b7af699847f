package at.zaldano.android.ui.map

import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.R
import at.zaldano.android.data.event.model.PinCategory
import at.zaldano.android.ui.openFragment
import at.zaldano.android.ui.row
import at.zaldano.android.ui.texts
import at.zaldano.android.ui.home.HomeFragmentDirections
import at.zaldano.android.utils.error.Loaded
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

// Native graphics: the pins are drawn into bitmaps.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapTest : AppTest() {

    /** Stand-in for the Play services side of the maps SDK: answers every call with a default. */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: arrayOf()) ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Float::class.javaPrimitiveType -> 0f
                IObjectWrapper::class.java -> ObjectWrapper.wrap(Any())
                else -> null
            }
        })

    @Test
    fun `map shows category chips, a category keeps only its pins, the info panel shows a pin`() {
        val pins = mutableListOf<Bitmap>()
        BitmapDescriptorFactory.zza(fake(zzi::class.java) { _, args -> pins.addAll(args.filterIsInstance<Bitmap>()); null })
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        val fragment = openFragment<MapFragment>(HomeFragmentDirections.openMapFragment(backend.baseUrl + "wp-json/loop-redbull/v1/events/101/map"))
        val view = fragment.requireView()
        val chips = view.findViewById<RecyclerView>(R.id.rv_pin_category)
        idleUntil { chips.texts(R.id.chip).size == 3 }
        assertEquals(listOf("All", "Food & drinks", "Parking"), chips.texts(R.id.chip))
        // each pin in its colour, the pin's own, else its category's (seen below the category icon)
        assertEquals(listOf("#ff7f00", "#e40039", "#0a7cff", "#0a7cff").map(Color::parseColor), pins.take(4).map { it.getPixel(it.width / 2, it.height * 7 / 8) })

        val markers = mutableListOf<LatLng>()
        val uiSettings = fake(IUiSettingsDelegate::class.java)
        fragment.onMapReady(GoogleMap(fake(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "clear" -> markers.clear()
                "addMarker" -> markers.add((args[0] as MarkerOptions).position).let { null }
                "getUiSettings" -> uiSettings
                else -> null
            }
        }))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cl_map_option).visibility)
        assertEquals(4, markers.size)

        chips.row("Parking", R.id.chip).findViewById<View>(R.id.chip).performClick()
        idleUntil { markers.size == 2 }
        assertEquals(listOf(LatLng(47.2185, 14.7580), LatLng(47.2250, 14.7690)), markers)
        val vm = fragment.getViewModel<MapViewModel>()
        assertEquals(listOf("parking"), (vm.categories.value as Loaded).data.filter { it.selected }.map { it.categoryId })

        vm.lastKnownLocation.value = Location("").apply { latitude = 47.2175; longitude = 14.7580 }
        vm.showPinInfo.value = PinItem("pin-3", PinCategoryItem("parking", "Parking"),
            MarkerOptions().position(LatLng(47.2185, 14.7580)), "Parking P1", null, "#0a7cff")
        idleUntil { view.findViewById<View>(R.id.l_pin_info).visibility == View.VISIBLE }
        assertEquals("Parking P1", view.findViewById<TextView>(R.id.tv_title_pin_info).text.toString())
        assertEquals("111.2 m", view.findViewById<TextView>(R.id.tv_description_pin_info).text.toString())
    }

    @Test
    fun `category icons are looked up by type, else the other icon`() {
        val app = RuntimeEnvironment.getApplication()
        val icon = { type: String -> PinCategory("Name", "#ff7f00", type, null, emptyList()).getIcon(app) }
        assertEquals(R.drawable.ic_poi_icon_food, icon("food"))
        assertEquals(R.drawable.ic_poi_icon_other, icon("fan-zone"))
    }
}
