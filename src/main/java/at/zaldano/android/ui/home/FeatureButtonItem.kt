/*
 * A list row for a feature button tied to an event. Its title doubles as the row identifier, so
 * two buttons with the same title share one identifier.
 */
package at.zaldano.android.ui.home

import at.zaldano.android.data.event.model.Event
import at.zaldano.android.data.event.model.NativeFeatureType
import at.zaldano.android.ui.shared.RedBullListItemType

data class FeatureButtonItem(
    val featureTitle: String,
    val url: String,
    val nativeFeatureType: NativeFeatureType? = null,
    val event: Event,
    override val sortWeight: Int = 0
) : RedBullListItemType {
    override val identifier: String
        get() = featureTitle
}
