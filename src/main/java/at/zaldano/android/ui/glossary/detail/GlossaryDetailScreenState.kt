/*
 * Holds the glossary entry shown on screen; null means nothing loaded.
 */
package at.zaldano.android.ui.glossary.detail

import at.zaldano.android.data.glossary.GlossaryDetailItem

data class GlossaryDetailScreenState(
    val item: GlossaryDetailItem? = null,
)
