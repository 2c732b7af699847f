/*
 * Two event kinds, each mapped to a lowercase string key used for lookup.
 */
package at.zaldano.android.data.event.model

enum class EventType {
    SPECIAL, GENERIC;

    val key: String
        get() = when (this) {
            SPECIAL -> "special"
            GENERIC -> "generic"
        }

    companion object {
        /**
         * Case-sensitive linear search over the keys; any other string, such as "Special", gives
         * null.
         */
        fun fromKey(key: String): EventType? =
            values().find { it.key == key }
    }
}
