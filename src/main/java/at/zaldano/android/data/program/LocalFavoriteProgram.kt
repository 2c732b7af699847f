package at.zaldano.android.data.program

import com.squareup.moshi.JsonClass

/**
 * ProgramDao looks these rows up by eventId to find locally stored favourites.
 */
@JsonClass(generateAdapter = true)
data class LocalFavoriteProgram(
    val id: String,
    val eventId: Long
)
