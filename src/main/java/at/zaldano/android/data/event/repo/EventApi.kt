/*
 * Declares the Retrofit endpoints for event data: two event lists and a single event fetched by id
 * under a fixed wp-json path, plus five calls whose full address the caller supplies. Every method
 * is a suspend function, so it must run inside a coroutine, and Retrofit parses each response into
 * the declared model type.
 */
package at.zaldano.android.data.event.repo

import at.zaldano.android.data.BackendResponse
import at.zaldano.android.data.event.model.Event
import at.zaldano.android.data.event.model.EventMapPins
import at.zaldano.android.data.event.model.EventResponse
import at.zaldano.android.data.event.model.EventThemeChecklist
import at.zaldano.android.data.event.model.EventThemeFaq
import at.zaldano.android.data.event.model.GalleryResponse
import at.zaldano.android.data.social.SocialPostResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface EventApi {

    @GET("wp-json/loop-redbull/v1/events")
    suspend fun getAllEvents(): EventResponse

    @GET("wp-json/loop-redbull/v1/events?page=1&per_page=-1&event_type=special")
    suspend fun getSpecialEvents(): EventResponse


    @GET("wp-json/loop-redbull/v1/events/{id}")
    suspend fun getEvent(@Path("id") id: Long): Event

    @GET
    suspend fun getEventPins(@Url url:String): EventMapPins

    @GET
    suspend fun getFAQEvent(@Url url:String): EventThemeFaq

    @GET
    suspend fun getEventSocialPost(@Url url:String): BackendResponse<SocialPostResponse>

    @GET
    suspend fun getEventGallery(@Url url:String): GalleryResponse

    @GET
    suspend fun getEventChecklist(@Url url: String): EventThemeChecklist
}
