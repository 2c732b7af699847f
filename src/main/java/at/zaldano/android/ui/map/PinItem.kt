/*
 * Immutable holder for one map pin's identity, category, Google Maps marker options and display
 * fields; values are private and readable only through getters, with image alone nullable.
 */
package at.zaldano.android.ui.map

import com.google.android.gms.maps.model.MarkerOptions

/**
 * Represents a pin shown on the map
 */
class PinItem(private val id: String,
              private val type: PinCategoryItem,
              private val markerOptions: MarkerOptions,
              private val title: String,
              private val image: String?,
              private val color: String
) {
    fun getId() = id

    fun getType() = type

    fun getMarkerOptions() = markerOptions

    fun getTitle() = title

    fun getImage() = image

    fun getColor() = color
}
