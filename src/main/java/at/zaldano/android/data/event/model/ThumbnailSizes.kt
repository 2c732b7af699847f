/*
 * Moshi-parsed set of thumbnail variants, in which any of the five size entries may be null.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailSizes(
    val preview: ThumbnailSize?,
    val original: ThumbnailSize?,
    val small: ThumbnailSize?,
    val medium: ThumbnailSize?,
    val large: ThumbnailSize?
)
