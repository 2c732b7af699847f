package at.zaldano.android.ui.gallery

import at.zaldano.android.ui.home.MenuType
import at.zaldano.android.ui.shared.RedBullListItemType

/**
 * Datatype for an gallery item
 *
 * @param id the gallery item id
 * @param imageUrl the image source url
 */
data class GalleryItem(
    val id: Long,
    val imageUrl: String,
    val timestamp: String? = null,
    override val sortWeight: Int = 0,
    val type: MenuType = MenuType.GALLERY,
    val eventFeatureEndpoint: String? = null,
    val eventTitle: String? = null,
) : RedBullListItemType {
    /**
     * Derived from id, so two items with the same id share an identifier; id 42 gives "42".
     */
    override val identifier: String
        get() = id.toString()
}
