/*
 * Sends one hit as a GET to collect, each map entry becoming a query parameter.
 */
package at.zaldano.android.data.tracking

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TrackingApi {
    @GET("collect")
    suspend fun track(@QueryMap params: HashMap<String, String>)
}
