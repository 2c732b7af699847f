/*
 * Maps LocalDateTime to epoch seconds and back, reading the local time as UTC.
 */
package at.zaldano.android.data.database

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class LocalDateTimeTypeConverter {

    public fun toLocalDateTime(value: Long?): LocalDateTime? {
        // A null value makes value!! throw, which the catch turns into null.
        try {
            return Instant.ofEpochSecond(value!!).atOffset(ZoneOffset.UTC).toLocalDateTime()
        } catch (e: Exception) {
            return null
        }
    }

    public fun toLong(value: LocalDateTime?): Long? {
        return value?.toEpochSecond(ZoneOffset.UTC)
    }
}
