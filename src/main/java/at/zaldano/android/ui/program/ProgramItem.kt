/*
 * Holds one program entry for a list: its texts, current and old start and end times, badge,
 * category color and cancelled state, with favorite and search text changeable in place.
 */
package at.zaldano.android.ui.program

import androidx.annotation.ColorInt
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import org.threeten.bp.ZonedDateTime

data class ProgramItem(
        val id: String,
        val title: String?,
        val description: String?,
        val url: String?,
        val categoryColor: String?,
        val startTime: ZonedDateTime?,
        val endTime: ZonedDateTime?,
        val oldStartTime: ZonedDateTime?,
        val oldEndTime: ZonedDateTime?,
        var isFavorite: Boolean,
        var searchText: String? = null,
        val themeId: Long?,
        val themeTitle: String?,
        val locationId: Long? = null,
        val badgeLabel: String? = null,
        @ColorInt val badgeColor: Int,
        val eventProgramTitle: String? = null,
        val isCancelled: Boolean,
        val eventId: Long
) : ListItemType {
    /**
     * The key changes whenever the search text or favorite state changes, so the list sees a new
     * item; id "7", no search text and favorite gives "7nulltrue".
     */
    override val identifier get() = "$id$searchText$isFavorite"
}
