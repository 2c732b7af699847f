package at.zaldano.android.data.social

import android.content.Context
import at.zaldano.android.utils.LocalizationHelper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class SocialPost(
    val id: Long,
    val createdAt: String?,
    @Json(name = "post_id") val postId: String?,
    val text: String?,
    val url: String,
    val image: String,
    val source: String
) {
    /**
     * The match is case-sensitive, and any other source gives null.
     */
    val type: SocialMediaType?
        get() = when (source) {
            "Tiktok" -> SocialMediaType.TIKTOK
            "Instagram" -> SocialMediaType.INSTAGRAM
            "Facebook" -> SocialMediaType.FACEBOOK
            else -> null
        }

    fun getTimeDifferenceText(context: Context): String? {
        // createdAt must carry an offset, or the parse throws; a missing value gives no text. The
        // time is taken in UTC, as the difference is.
        val date = ZonedDateTime.parse(createdAt ?: return null, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            .withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
        return LocalizationHelper.getLocalizedShortTimeDifference(context, date)
    }
}
