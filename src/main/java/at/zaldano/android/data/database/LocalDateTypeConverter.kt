/*
 * Maps LocalDate to the epoch second of its UTC midnight and back to the UTC date.
 */
package at.zaldano.android.data.database

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

class LocalDateTypeConverter {

    public fun toLocalDate(value: Long?): LocalDate? {
        try {
            return Instant.ofEpochSecond(value!!).atOffset(ZoneOffset.UTC).toLocalDate()
        } catch (e: Exception) {
            return null
        }
    }

    public fun toLong(value: LocalDate?): Long? {
        // For example 1970-01-02 stores as 86400, and 86399 reads back as 1970-01-01.
        return value?.atStartOfDay()?.toEpochSecond(ZoneOffset.UTC)
    }
}
