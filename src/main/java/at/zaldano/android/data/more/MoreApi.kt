/*
 * Declares a Retrofit GET endpoint that returns a list of MoreLinks.
 */
package at.zaldano.android.data.more

import at.zaldano.android.data.more.model.MoreLinks
import retrofit2.http.GET

interface MoreApi {
    @GET("wp-json/loop-redbull/v1/links")
    suspend fun getLinks(): List<MoreLinks>
}
