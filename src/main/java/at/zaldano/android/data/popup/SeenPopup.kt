/*
 * Room entity and JSON type recording that a popup was seen, with its type and time.
 */
package at.zaldano.android.data.popup

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * id alone is the primary key, so each id has at most one row, while the index covers lookups on
 * id and type together.
 */
@Entity(tableName = "seen_popups", indices = [Index("id", "type")])
@JsonClass(generateAdapter = true)
data class SeenPopup(
    @PrimaryKey val id: String,
    val type: String?,
    val timestamp: Long?
)
