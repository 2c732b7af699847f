/*
 * Builds a multipart form that carries the email, sends it through NewsletterApi and leaves
 * response handling to the caller.
 */
package at.zaldano.android.data.newsletter

import android.content.Context

import at.zaldano.android.data.database.BaseRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class NewsletterRepository(
    context: Context,
    val remote: NewsletterApi
) : BaseRepository(context) {

    suspend fun subscribeToNewsletter(email: String) : Response<ResponseBody> {

        // Sends the address as a single multipart/form-data field named form_EMAIL.
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("form_EMAIL", email)
            .build()

        return remote.subscribeToNewsletter(requestBody)
    }

}
