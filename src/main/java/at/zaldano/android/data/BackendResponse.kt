package at.zaldano.android.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The backend's envelope: the payload sits under "data".
 */
@JsonClass(generateAdapter = true)
data class BackendResponse<T>(
    @Json(name = "data") val data: T,
)
