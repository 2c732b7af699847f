/*
 * Room row and JSON model for one unsent screen hit, keyed by timestamp plus screen.
 */
package at.zaldano.android.data.tracking

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity(tableName = "tracking", primaryKeys = ["timestamp", "screen"])
@JsonClass(generateAdapter = true)
data class Tracking(
    val timestamp: Long,
    val screen: String
)
