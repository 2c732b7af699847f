package at.zaldano.android.data.glossary

/**
 * Only id is non-null, and every display field may be absent.
 */
data class GlossaryItem(
    val id: String,
    val title: String?,
    val content: String?,
    val webviewUrl: String?,
    val thumbnailUrl: String?
) : GlossaryParentItem
