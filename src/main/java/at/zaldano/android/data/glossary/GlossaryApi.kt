/*
 * Retrofit suspend calls that fetch the whole glossary list, or one entry by its numeric id.
 */
package at.zaldano.android.data.glossary

import at.zaldano.android.data.glossary.model.Glossary
import at.zaldano.android.data.glossary.model.GlossaryResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface GlossaryApi {

    @GET("wp-json/loop-redbull/v1/glossary")
    suspend fun getGlossary(): GlossaryResponse

    @GET("wp-json/loop-redbull/v1/glossary/{id}")
    suspend fun getGlossaryById(@Path("id") id: Long): Glossary

    @GET
    suspend fun getGlossaryEvent(@Url url: String): GlossaryResponse

}
