/*
 * Immutable snapshot of the glossary screen, with items grouped into lists under string keys;
 * every field has a default.
 */
package at.zaldano.android.ui.glossary

import at.zaldano.android.data.glossary.GlossaryItem

data class GlossaryScreenState (
    val items: Map<String, List<GlossaryItem>> = mapOf(),
    val searchTerm: String? = null,
    val isLoading: Boolean = false,
    val failed: Boolean = false,
    val selectedLetter: Int = 0
)
