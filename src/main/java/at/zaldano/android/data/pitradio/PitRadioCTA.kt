/*
 * Call-to-action title and url, rendered only when both are non-null.
 */
package at.zaldano.android.data.pitradio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PitRadioCTA(
    val title: String?,
    val url: String?
)
