package at.zaldano.android.ui.shared

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

/**
 * A list item of the app's feeds; lists are ordered by sortWeight.
 */
interface RedBullListItemType : ListItemType {
    val sortWeight: Int
}
