/*
 * Exception whose message embeds the given status, which stays readable as a property.
 */
package at.zaldano.android.data.database

class RemoteNotAvailableException(val status: String) :
        Exception("Remote is not available, status: $status")
