/*
 * Feature kinds; Moshi maps the JSON strings custom and native onto these constants.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.Json

enum class FeatureType {
    @Json(name = "custom")
    CUSTOM,

    @Json(name = "native")
    NATIVE
}
