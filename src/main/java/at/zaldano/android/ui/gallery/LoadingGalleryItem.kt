package at.zaldano.android.ui.gallery

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

/**
 * Represents a loading gallery item cell in the list
 */
class LoadingGalleryItem : ListItemType
