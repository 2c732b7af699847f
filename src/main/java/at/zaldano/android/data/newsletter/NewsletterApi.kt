/*
 * Posts a prebuilt body to the newsletter endpoint and returns the raw Response, so callers check
 * the status themselves.
 */
package at.zaldano.android.data.newsletter

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NewsletterApi {

    @POST("art_resource.php?sid=g2kia.1pti8ib")
    suspend fun subscribeToNewsletter(
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

}
