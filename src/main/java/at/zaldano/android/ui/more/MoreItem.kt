/*
 * A list entry with a title, a url and optional child links; copy replaces only the children.
 */
package at.zaldano.android.ui.more

import at.zaldano.android.data.more.model.ChildLink

open class MoreItem(
  val title: String,
  val url: String,
  val childLink: List<ChildLink>? = null
) {
  fun copy(childLink: List<ChildLink>?): MoreItem {
    return MoreItem(title, url, childLink)
  }
}
