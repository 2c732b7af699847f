/*
 * Retrofit endpoints for an event's program and for registering or unregistering a user on a
 * program; every call is a suspend function and must run in a coroutine.
 */
package at.zaldano.android.data.program

import at.zaldano.android.data.BackendResponse
import at.zaldano.android.data.event.model.EventThemeProgram
import at.zaldano.android.data.event.model.FavoriteProgram

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ProgramApi {
    @GET("wp-json/loop-redbull/v1/events/{id}/program")
    suspend fun getPrograms(@Path("id") id: Long): EventThemeProgram

    @POST("wp-json/loop-redbull/v1/register-program-user")
    suspend fun favoriteProgram(@Body favoriteProgram: FavoriteProgram): BackendResponse<FavoriteProgram>

    /**
     * This overload returns the same EventThemeProgram type from a URL given at runtime instead of
     * the fixed events path.
     */
    @GET
    suspend fun getPrograms(@Url url: String): EventThemeProgram

    /**
     * Removal sends its parameters as query string entries, not as a body.
     */
    @DELETE("wp-json/loop-redbull/v1/register-program-user")
    suspend fun deleteFavoriteProgram(@QueryMap params: Map<String, String>): BackendResponse<FavoriteProgram>

}
