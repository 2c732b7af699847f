package at.zaldano.android.ui.pitradio

import at.zaldano.android.ui.shared.RedBullListItemType

/**
 * Pit radio entries rendered together as one HTML block.
 */
data class PitRadioItem(
    val html: String,
    override val sortWeight: Int = 0
) : RedBullListItemType {
    override val identifier: String
        get() = html
}
