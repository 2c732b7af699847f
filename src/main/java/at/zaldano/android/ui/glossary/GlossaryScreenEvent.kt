/*
 * Closed set of events the glossary screen can emit; because the class is sealed, a when over
 * these cases can be exhaustive without an else branch.
 */
package at.zaldano.android.ui.glossary

import androidx.navigation.NavController
import at.zaldano.android.data.glossary.GlossaryItem

sealed class GlossaryScreenEvent {
    data object OnBackPressed: GlossaryScreenEvent()
    data object OnPreScroll: GlossaryScreenEvent()
    /**
     * Carries a nullable url together with a non-null NavController.
     */
    data class OnViewCreated(val url: String?, val navController: NavController): GlossaryScreenEvent()
    data class OnInitialClicked(val text: String?): GlossaryScreenEvent()
    data class OnTextChanged(val text: String?): GlossaryScreenEvent()
    data class OnItemClicked(val item: GlossaryItem): GlossaryScreenEvent()
}
