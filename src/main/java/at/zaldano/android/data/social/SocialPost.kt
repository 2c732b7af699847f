package at.zaldano.android.data.social

import android.content.Context
import at.zaldano.android.utils.LocalizationHelper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime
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

    fun getTimeDifferenceText(context: Context): String {
        // createdAt must carry an offset, or the parse throws. A null value throws too. The offset
        // is dropped from the result.
        val date = LocalDateTime.parse(createdAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        return LocalizationHelper.getLocalizedShortTimeDifference(context, date)
    }
}
