/*
 * Moshi-decoded FAQ payload for an event: questions and categories arrive as two separate lists,
 * tagged with the parent event id and optional theme.
 */
package at.zaldano.android.data.event.model

import at.zaldano.android.data.more.model.FaqCategory
import at.zaldano.android.data.more.model.FaqItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventThemeFaq(
    @Json(name = "parent_event_id") val parentId: Long,
    @Json(name = "parent_event_theme") val theme: EventTheme?,
    val id: Long,
    val questions: List<FaqItem>,
    val categories: List<FaqCategory>,
)
