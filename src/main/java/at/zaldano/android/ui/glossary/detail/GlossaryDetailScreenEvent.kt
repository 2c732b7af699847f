/*
 * Closed set of glossary detail screen events, so a when over them can be exhaustive without an
 * else branch.
 */
package at.zaldano.android.ui.glossary.detail

import androidx.navigation.NavController
import at.zaldano.android.data.glossary.GlossaryDetailItem

sealed class GlossaryDetailScreenEvent {

    data object OnBackPressed : GlossaryDetailScreenEvent()

    /**
     * The item is nullable, so handlers must cope with no entry being given.
     */
    data class OnViewCreated(
        val item: GlossaryDetailItem?,
        val navController: NavController
    ) : GlossaryDetailScreenEvent()
}
