/*
 * Declares suspending Retrofit calls that each return a NewsResponse, fetched from a fixed path,
 * an event-specific path or a caller-supplied address.
 */
package at.zaldano.android.data.news.repo

import at.zaldano.android.data.news.model.NewsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface NewsApi {

    @GET("wp-json/loop-redbull/v1/news?page=1&per_page=-1")
    suspend fun getNews(): NewsResponse

    @GET("wp-json/loop-redbull/v1/events/{id}/news")
    suspend fun getNewsById(@Path("id") id: Long): NewsResponse

    @GET
    suspend fun getNewsByUrl(@Url url: String): NewsResponse

}
