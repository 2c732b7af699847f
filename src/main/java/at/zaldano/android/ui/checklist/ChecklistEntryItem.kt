/*
 * Checklist item whose text can be changed in place and starts empty.
 */
package at.zaldano.android.ui.checklist

data class ChecklistEntryItem(
    var text: String = ""
) : IChecklistItem
