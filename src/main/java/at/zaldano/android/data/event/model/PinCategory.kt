/*
 * Moshi-parsed category of map pins that also maps its type to a drawable and renders a tinted
 * marker bitmap. The type, with hyphens turned into underscores, names an ic_poi_icon_ drawable,
 * and ic_poi_icon_other is used when none exists. getPinBitmap tints ic_pin_default and draws that
 * icon onto it.
 */
package at.zaldano.android.data.event.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import at.zaldano.android.R
import at.zaldano.android.utils.extensions.with

import com.braze.support.countOccurrences
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinCategory(
    @Json(name = "display_name") val name: String,
    @Json(name = "color") val hexColor: String,
    val type: String,
    private val icon: String?,
    val pins: List<Pin>
) {

    /**
     * For example, type "food-truck" looks up ic_poi_icon_food_truck, and a result of 0 from
     * getIdentifier means not found.
     */
    fun getIcon(context: Context): Int {
        val name = "ic_poi_icon_${type.replace("-", "_")}"
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id == 0) {
            context.resources.getIdentifier("ic_poi_icon_other", "drawable", context.packageName)
        } else {
            id
        }
    }

    /**
     * Uses the hexColor argument, which shadows the property of the same name.
     */
    fun getPinBitmap(context: Context, hexColor: String): Bitmap? {
        val name = "ic_poi_icon_${type.replace("-", "_")}"
        val id = context.resources.getIdentifier(name, "drawable", context.packageName).let  {
            if (it == 0) context.resources.getIdentifier("ic_poi_icon_other", "drawable", context.packageName) else it
        }
        val poiDrawable = ContextCompat.getDrawable(context, id)
        val poiBitmap = poiDrawable?.toBitmap(poiDrawable.intrinsicWidth, poiDrawable.intrinsicHeight)

        val pinDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_default)
        // When several colors are given, only the last one is used
        val pinTintName = if (hexColor.countOccurrences("#") > 1) {
            // For "#aa0000#00bb00", the substring from the last '#' is "#00bb00".
            val lastOccurrenceIndex = hexColor.lastIndexOf("#")
            hexColor.substring(lastOccurrenceIndex, hexColor.length)
        } else {
            hexColor
        }

        pinDrawable?.apply {
            // Color.parseColor throws IllegalArgumentException if the string is not a parseable
            // color.
            setTintList(ColorStateList.valueOf(Color.parseColor(pinTintName)))
        }

        val pinBitmap = pinDrawable?.toBitmap(pinDrawable.intrinsicWidth, pinDrawable.intrinsicHeight)
        // Without an icon bitmap this returns the plain tinted pin, or null if the pin drawable is
        // missing.
        return if (poiBitmap != null && pinBitmap != null) {
            // For a 60x80 pin and a 24x24 icon, the offsets are left 30-12=18 and top
            // (80-15)/2-12=20, using integer division.
            pinBitmap.with(poiBitmap, (pinBitmap.width / 2 - poiBitmap.width / 2).toFloat(), ((pinBitmap.height - 15) / 2 - poiBitmap.height / 2).toFloat())
        } else {
            pinBitmap
        }
    }
}
