/*
 * One news entry for lists, with a title, optional date and image, a target web URL, category ids
 * and an optional event; identifier is newsId as text.
 */
package at.zaldano.android.ui.news

import at.zaldano.android.data.event.model.Event
import at.zaldano.android.ui.shared.RedBullListItemType

data class NewsItem(
    val newsId: Long,
    val title: String,
    val date: String?,
    val imgSrc: String?,
    val webViewUrl: String,
    val categoryIds: List<Long>,
    val event: Event? = null,
    override val sortWeight: Int = 0
) : RedBullListItemType {

    override val identifier: String
        get() = "$newsId"
}
