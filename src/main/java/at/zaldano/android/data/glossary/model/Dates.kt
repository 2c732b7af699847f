/*
 * Moshi fails decoding if lastEdited is absent or null, but published may be null.
 */
package at.zaldano.android.data.glossary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dates(
    val published: String?,
    val lastEdited: String,
)
