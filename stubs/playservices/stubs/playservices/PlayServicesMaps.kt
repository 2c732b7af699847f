// Stand-in for the maps part of the device's Google Play services, a host program that a phone has
// and Robolectric does not. The maps client library (play-services-maps, the real one) loads its
// map objects from Play services; this shadow of that loader (registered in robolectric.properties)
// hands it these stand-ins instead, so the library itself runs as on a phone:
// - MapsInitializer gets the camera-update and bitmap-descriptor factories, which wrap what they
//   are given (a CameraPosition, a Bitmap);
// - SupportMapFragment gets a plain empty view in place of the map, and getMapAsync hands its
//   callback a GoogleMap whose [StandInMap] keeps what the app sets (markers with position, icon
//   and tag, map type, camera, style, ui settings) and its marker-click and map-click listeners.
// It draws nothing. A run does what a touch would with [StandInMap.tap] and [StandInMap.tapMap].
// Only the calls the app makes are answered; Play services' remote interfaces have obfuscated
// names in the client library (e.g. zzf is the creator, zzah a marker, zzi the bitmap factory).
package stubs.playservices

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzcc
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The client library's loader of Play services' maps creator. */
@Implements(zzcc::class, isInAndroidSdk = false)
class ShadowMapsLoader {
    companion object {
        @JvmStatic
        @Implementation
        fun zza(context: Context, renderer: MapsInitializer.Renderer?): zzf = creator

        private val cameraUpdates: ICameraUpdateFactoryDelegate = remote { name, args ->
            if (name == "newLatLngZoom") ObjectWrapper.wrap(CameraPosition.fromLatLngZoom(args[0] as LatLng, args[1] as Float)) else null
        }

        private val bitmapDescriptors: zzi = remote { name, args ->
            if (name == "zzg") ObjectWrapper.wrap(args[0] as Bitmap) else null // fromBitmap
        }

        private val creator: zzf = remote { name, _ ->
            when (name) {
                "zze" -> cameraUpdates
                "zzj" -> bitmapDescriptors
                "zzf" -> mapFragment() // a SupportMapFragment's delegate
                else -> null
            }
        }

        private fun mapFragment(): IMapFragmentDelegate {
            val map = StandInMap()
            return remote { name, args ->
                when (name) {
                    "onCreateView" -> ObjectWrapper.wrap(View((ObjectWrapper.unwrap(args[0] as IObjectWrapper) as LayoutInflater).context))
                    "getMapAsync" -> Handler(Looper.getMainLooper()).post { StandInMap.last = map; (args[0] as zzat).zzb(map.delegate) }
                    "getMap" -> map.delegate
                    "isReady" -> true
                    else -> null
                }
            }
        }
    }
}

/** What the map keeps of what the app sets. */
class StandInMap {
    companion object {
        /** The map last handed to an app's callback. */
        var last: StandInMap? = null
    }

    val markers = mutableListOf<StandInMarker>()
    var mapType = GoogleMap.MAP_TYPE_NORMAL
    var camera: CameraPosition? = null
    var style: MapStyleOptions? = null
    val uiSettings = mutableMapOf<String, Boolean>()
    private var markerClickListener: zzav? = null
    private var mapClickListener: zzan? = null

    /** A touch on [marker]: the app's listener gets it. */
    fun tap(marker: StandInMarker) {
        markerClickListener?.zzb(marker.delegate)
    }

    /** A touch on the map (not on a marker) at [position]. */
    fun tapMap(position: LatLng) {
        mapClickListener?.zzb(position)
    }

    private val uiSettingsDelegate: IUiSettingsDelegate = remote { name, args ->
        if (name.startsWith("set")) {
            uiSettings[name.removePrefix("set")] = args[0] as Boolean
        }
        null
    }

    val delegate: IGoogleMapDelegate = remote { name, args ->
        when (name) {
            "addMarker" -> StandInMarker(args[0] as MarkerOptions).also { markers.add(it) }.delegate
            "clear" -> markers.clear()
            "getMapType" -> mapType
            "setMapType" -> { mapType = args[0] as Int }
            "moveCamera" -> { camera = ObjectWrapper.unwrap(args[0] as IObjectWrapper) as CameraPosition }
            "setMapStyle" -> true.also { style = args[0] as MapStyleOptions? }
            "getUiSettings" -> uiSettingsDelegate
            "setOnMarkerClickListener" -> { markerClickListener = args[0] as zzav? }
            "setOnMapClickListener" -> { mapClickListener = args[0] as zzan? }
            else -> null
        }
    }
}

/** A marker as added, with the tag the app gives it. */
class StandInMarker(val options: MarkerOptions) {
    private var tagWrapper = untagged
    val tag: Any? get() = ObjectWrapper.unwrap(tagWrapper)
    val position: LatLng get() = options.position
    val icon: Bitmap? get() = options.icon?.let { ObjectWrapper.unwrap(it.zza()) as Bitmap? }

    val delegate: zzah = remote { name, args ->
        when (name) {
            "zzj" -> options.position // getPosition
            "zzi" -> tagWrapper // getTag
            "zzz" -> { tagWrapper = args[0] as IObjectWrapper } // setTag
            "zzE" -> args[0] == delegate // equals
            else -> null
        }
    }

    private companion object {
        /** A wrapped null, by reflection: Kotlin takes wrap's parameter as non-null. */
        val untagged = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null) as IObjectWrapper
    }
}
