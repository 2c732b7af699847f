/*
 * Fetches an event's pit radio data either by event id under a fixed path or from a complete
 * caller-supplied URL.
 */
package at.zaldano.android.data.pitradio

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface PitRadioApi {

    @GET("wp-json/loop-redbull/v1/events/{id}/pit-radio")
    suspend fun getPitRadioEvent(
        @Path("id") id: Long
    ): EventThemePitRadio

    @GET
    suspend fun getPitRadioEvent(
        @Url url: String
    ): EventThemePitRadio

}
