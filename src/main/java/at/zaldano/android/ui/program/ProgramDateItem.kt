/*
 * Holds one selectable program date shown as a chip.
 */
package at.zaldano.android.ui.program

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import org.threeten.bp.ZonedDateTime

data class ProgramDateItem(
    val date: ZonedDateTime,
    var selected: Boolean = false
) : ListItemType {

    /**
     * Includes the selection flag, so selecting a date changes its identifier.
     */
    override val identifier: String
        get() = "${date}$selected"
}
