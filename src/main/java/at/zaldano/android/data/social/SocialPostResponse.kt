/*
 * Moshi-generated JSON wrapper that holds the list of posts in a social feed response.
 */
package at.zaldano.android.data.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostResponse(
    val items: List<SocialPost>
)
