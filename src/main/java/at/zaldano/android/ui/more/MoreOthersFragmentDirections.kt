/*
 * Exposes the navigation action from this screen to notifications, which carries no arguments.
 */
package at.zaldano.android.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.zaldano.android.R

class MoreOthersFragmentDirections private constructor() {
  companion object {
    fun openNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.openNotifications)
  }
}
