/*
 * Retrofit service whose suspending GET is resolved against the base URL and returns weather data
 * wrapped in BackendResponse.
 */
package at.zaldano.android.data.weather

import at.zaldano.android.data.BackendResponse
import retrofit2.http.GET

interface WeatherApi {
    @GET("wp-json/loop-redbull/v1/weather")
    suspend fun getWeather(): BackendResponse<WeatherResponse>
}
