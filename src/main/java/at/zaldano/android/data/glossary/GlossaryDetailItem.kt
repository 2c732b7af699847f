/*
 * Holds an optional title, content and image URL, each defaulting to null.
 */
package at.zaldano.android.data.glossary

data class GlossaryDetailItem(
    val title: String? = null,
    val content: String? = null,
    val imageUrl: String? = null,
)
