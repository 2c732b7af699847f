/*
 * Moshi-decoded thumbnail metadata with derived getters for a single image URL and a reformatted
 * creation date.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class EventThumbnail(
    val id: Long?,
    val filename: String?,
    val sizes: ThumbnailSizes?,
    val createdAt: String
) {
    /**
     * Takes the first non-null size in the order small, medium, large, original and returns its
     * src even if that src is null; null when sizes is absent.
     */
    val imageSrc: String? get() = sizes?.let {
        (it.small ?: it.medium ?: it.large ?: it.original)?.src
    }

    /**
     * Reparses on every access; createdAt must match yyyy-MM-dd HH:mm:ss or parse throws, and the
     * result is day.month.year with the time dropped.
     */
    val createdAtDate: String get() =
        LocalDateTime.parse(createdAt, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
}
