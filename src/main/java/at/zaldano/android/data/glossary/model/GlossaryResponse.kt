/*
 * Moshi model for a glossary payload, in which the category list and the item list may each be
 * null or absent.
 */
package at.zaldano.android.data.glossary.model

import at.zaldano.android.data.event.model.EventCategory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlossaryResponse(
    val categories: List<EventCategory>?,
    val items: List<Glossary>?,
)
