/*
 * Describes one program entry for a list: identity, texts, current and old start and end times,
 * location and theme references, badge styling, and mutable favorite and search state.
 */
package at.zaldano.android.ui.program

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import org.threeten.bp.ZonedDateTime

interface IProgramItem : ListItemType {
    val id: String
    /**
     * The list identifier is taken from id, so two items with the same id count as the same list
     * entry.
     */
    override val identifier: String get() = id
    val title: String
    val description: String
    val url: String
    val eventProgramTitle: String
    val startTime: ZonedDateTime
    val oldStartTime: ZonedDateTime
    val endTime: ZonedDateTime
    val oldEndTime: ZonedDateTime
    val locationId: Long?
    val themeId: Long?
    val themeTitle: String
    val categoryColor: String
    val badgeColor: Int
    val badgeLabel: String

    var isFavorite: Boolean
    var searchText: String
}
