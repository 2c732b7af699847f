/*
 * Converts Instant to and from epoch seconds for Room, passing null through.
 */
package at.zaldano.android.data.database

import androidx.room.TypeConverter
import org.threeten.bp.Instant

class InstantTimeConverter {

    @TypeConverter
    public fun toInstant(value: Long?): Instant? {
        return value?.let { Instant.ofEpochSecond(it) }
    }

    @TypeConverter
    public fun toLong(value: Instant?): Long? {
        // The nanosecond part is dropped.
        return value?.epochSecond
    }
}
