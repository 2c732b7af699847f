package at.zaldano.android.data.database

import org.threeten.bp.Instant

/**
 * Stores whole epoch seconds, so any sub-second part is dropped.
 */
class InstantTimeConverter {

    public fun fromJson(value: Long?): Instant? {
        return value?.let { Instant.ofEpochSecond(it) }
    }

    public fun toJson(value: Instant?): Long? {
        return value?.epochSecond
    }
}
