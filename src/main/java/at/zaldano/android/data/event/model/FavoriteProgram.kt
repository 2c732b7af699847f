/*
 * Moshi model linking a user id to a program id, both kept as strings.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteProgram(
    @Json(name = "user_id") val userId: String,
    @Json(name = "program_id") val programId: String
)
