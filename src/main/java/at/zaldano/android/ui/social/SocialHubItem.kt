/*
 * Holds one post as the hub list shows it; its identifier is the post id as text.
 */
package at.zaldano.android.ui.social

import at.zaldano.android.data.social.SocialMediaType

data class SocialHubItem(
    val postId: Long,
    val dateAgo: String?,
    val url: String,
    val imageUrl: String,
    val type: SocialMediaType?
) : ISocialHubItem {
    override val identifier: String
        get() = postId.toString()
}
