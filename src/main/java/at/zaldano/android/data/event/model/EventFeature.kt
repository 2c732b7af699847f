/*
 * Describes one event feature; getTitle uses the localized title of a matching native feature and
 * otherwise falls back to the raw name.
 */
package at.zaldano.android.data.event.model

import android.content.Context
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventFeature(
    private val name: String,
    val endpoint: String?,
    val headline: String?,
    val type: FeatureType
) {
    /**
     * Only NATIVE features are matched, by comparing name with each enum value; no match gives
     * null.
     */
    val nativeFeature: NativeFeatureType?
        get() = if (type == FeatureType.NATIVE)
            NativeFeatureType.values().find { this.name == it.value }
        else
            null

    /**
     * The private name is returned when there is no native match or no resTitle.
     */
    fun getTitle(context: Context) = nativeFeature?.resTitle?.let { context.getString(it) } ?: name
}
