package at.zaldano.android.data.tracking

import com.squareup.moshi.JsonClass

/**
 * One screen hit; timestamp is when it happened, in epoch milliseconds.
 */
@JsonClass(generateAdapter = true)
data class Tracking(
    val timestamp: Long,
    val screen: String
)
