/*
 * Moshi-parsed pin location in which only lat and lng are required, while the address parts, zoom
 * and place id may be null. @Json maps snake_case keys such as post_code onto camelCase
 * properties.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinLocation(
    val address: String?,
    val lat: Double,
    val lng: Double,
    val zoom: Int?,
    @Json(name = "place_id") val placeId: String?,
    @Json(name = "street_number") val streetNumber: String?,
    @Json(name = "street_name") val streetName: String?,
    val city: String?,
    val state: String?,
    @Json(name = "post_code") val postCode: String?,
    val country: String?,
    @Json(name = "country_short") val countryShort: String?
)
