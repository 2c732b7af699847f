/*
 * Flattens a decoded Glossary into a list item that implements the GlossaryParentItem marker.
 */
package at.zaldano.android.data.glossary

import at.zaldano.android.data.glossary.model.Glossary

data class GlossaryItem(
    val id: String,
    val title: String?,
    val content: String?,
    val webviewUrl: String?,
    val thumbnailUrl: String?
) : GlossaryParentItem

/**
 * Copies the fields one to one. The thumbnail URL is null if thumbnail, sizes or original is
 * missing.
 */
fun Glossary.toGlossaryItem(): GlossaryItem {
    return GlossaryItem(
        id = this.id,
        title = this.title,
        content = this.content,
        webviewUrl = this.webviewUrl,
        thumbnailUrl = this.thumbnail?.sizes?.original?.src,
    )
}
