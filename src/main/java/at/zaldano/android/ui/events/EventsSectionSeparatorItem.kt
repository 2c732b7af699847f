/*
 * Separator list item; every instance shares the fixed identifier "separator".
 */
package at.zaldano.android.ui.events

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

class EventsSectionSeparatorItem : ListItemType {

  override val identifier get() = "separator"

}
