/*
 * Room row in table program, keyed by id alone, pairing a program id with an eventId.
 */
package at.zaldano.android.data.program

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity(tableName = "program", primaryKeys = ["id"])
@JsonClass(generateAdapter = true)
data class LocalFavoriteProgram(
    val id: String,
    val eventId: Long
)
