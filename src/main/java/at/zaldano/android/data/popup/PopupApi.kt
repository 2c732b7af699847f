/*
 * Retrofit endpoint that fetches all popups as one list in a single request.
 */
package at.zaldano.android.data.popup

import retrofit2.http.GET

interface PopupApi {
    @GET("wp-json/loop-redbull/v1/popups")
    suspend fun getPopups(): List<Popup>
}
