/*
 * Holds one filter chip, a social media type plus its selected flag; its identifier is the type's
 * name.
 */
package at.zaldano.android.ui.social

import at.zaldano.android.data.social.SocialMediaType
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

data class SocialMediaTypeItem(
    val type: SocialMediaType,
    var selected: Boolean = false
) : ListItemType {
    override val identifier: String
        get() = type.name
}
