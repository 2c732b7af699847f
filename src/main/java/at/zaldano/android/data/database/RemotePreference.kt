/*
 * Closed set of remote options; only CACHE carries data: a key, a millisecond value and a failure
 * flag defaulting to false.
 */
package at.zaldano.android.data.database

sealed class RemotePreference {

    object IGNORE : RemotePreference()

    object PREFER : RemotePreference()

    object FORCE : RemotePreference()

    data class CACHE(val key: String, val timeMillis: Long, val failOnError: Boolean = false) : RemotePreference()

}
