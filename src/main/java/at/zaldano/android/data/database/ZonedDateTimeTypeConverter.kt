/*
 * Maps ZonedDateTime to epoch seconds and back; the instant survives but the zone does not, as
 * reads return UTC.
 */
package at.zaldano.android.data.database

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class ZonedDateTimeTypeConverter {

    public fun toZonedDateTime(value: Long?): ZonedDateTime? {
        // A null value throws at value!!, and the catch returns null.
        try {
            return Instant.ofEpochSecond(value!!).let {
                ZonedDateTime.ofInstant(it, ZoneOffset.UTC)
            }
        } catch (e: Exception) {
            return null
        }
    }

    public fun toLong(value: ZonedDateTime?): Long? {
        return value?.toInstant()?.atZone(ZoneOffset.UTC)?.toEpochSecond()
    }
}
