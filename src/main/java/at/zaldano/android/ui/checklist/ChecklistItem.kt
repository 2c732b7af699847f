/*
 * Checklist entry whose id is its identifier; only checked is mutable.
 */
package at.zaldano.android.ui.checklist

data class ChecklistItem(
    val id: String,
    val text: String,
    var checked: Boolean) : IChecklistItem {
    override val identifier: String
        get() = id
}
