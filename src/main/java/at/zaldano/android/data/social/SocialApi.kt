/*
 * Retrofit endpoint that fetches social posts from a full URL given on each call.
 */
package at.zaldano.android.data.social

import at.zaldano.android.data.BackendResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface SocialApi {

    @GET
    suspend fun getPosts(@Url socialHubUrl: String): BackendResponse<SocialPostResponse>
}
