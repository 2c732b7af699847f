package at.zaldano.android.data.checklist

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/**
 * One checklist entry, from the backend's "checklist_items" or added by the user; the ticks and the
 * soft delete live only in the local table.
 */
@Entity(tableName = "checklists")
@JsonClass(generateAdapter = true)
data class Checklist(
    @PrimaryKey @Json(name = "id") val id: String,
    @Json(name = "text") val text: String,
    val done: Boolean = false,
    val deleted: Boolean = false,
    val createDataTime: Instant? = null,
    val modifiedDateTime: Instant? = null,
)
