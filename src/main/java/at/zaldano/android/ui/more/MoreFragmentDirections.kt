/*
 * Supplies the navigation action that opens the child-link screen; openOthers wraps a title and
 * link array in a private NavDirections.
 */
package at.zaldano.android.ui.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.zaldano.android.R
import at.zaldano.android.data.more.model.ChildLink

class MoreFragmentDirections private constructor() {
  companion object {
    fun openOthers(title: String, links: Array<ChildLink>): NavDirections =
        OpenOthers(title, links)
  }

  private data class OpenOthers(
    val title: String,
    val links: Array<ChildLink>,
  ) : NavDirections {
    override val actionId: Int = R.id.openOthers

    /**
     * A fresh Bundle is built on every read, with the title under "title" and the links under
     * "links".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putParcelableArray("links", this.links as Array<out Parcelable>)
        return result
      }
  }
}
