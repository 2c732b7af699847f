/*
 * Turns the weather API response into display models and serves them as a Flow through the base
 * repository's getOnceAndCache helper. getWeatherData's remote lambda calls weatherApi.getWeather
 * and maps current conditions, today's hours and the multi-day forecast into the nested data
 * classes. The reload flag only reaches getRemotePreference. The nested classes keep raw numbers
 * and format them on demand with a Context: icons are found by a drawable name built from
 * conditionType, and values go through localized string resources.
 */
package at.zaldano.android.data.weather

import android.annotation.SuppressLint
import android.content.Context
import at.zaldano.android.R.string
import at.zaldano.android.data.database.BaseRepository
import at.zaldano.android.utils.LocalizationHelper.Companion.getLocalizedNumber
import at.zaldano.android.utils.LocalizationHelper.Companion.getLocalizedShortTime
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalTime

class WeatherRepository(
    context: Context,
    private val weatherApi: WeatherApi
) : BaseRepository(context) {

    /**
     * currentWeather and dayForecast are null when the response lacks those sections, while
     * hourForecast is never null and is empty instead.
     */
    data class WeatherData(
        val currentWeather: CurrentWeather?,
        val hourForecast: List<HourWeatherForecast>,
        val dayForecast: List<DayWeatherForecast>?
    )

    data class CurrentWeather(
        val location: String,
        val conditionType: Int,
        val conditionDescription: String,
        val currentTemperature: Double,
        val windSpeed: Double,
        val windDirection: String,
        val humidity: Double,
        val precipitationProbability: Double
    ) {
        /**
         * Looks up the drawable by name at runtime, so conditionType 3 resolves "ic_weather3".
         * Android returns 0 when no such resource exists, so callers get 0 for an unknown
         * condition code.
         */
        @SuppressLint("DiscouragedApi")
        fun getIconRes(context: Context): Int {
            return context.resources.getIdentifier(
                "ic_weather$conditionType",
                "drawable",
                context.packageName
            )
        }

        /**
         * windSpeed is filled from the response's wind gust value in getWeatherData, so this
         * string shows the gust figure.
         */
        fun getWindSpeed(context: Context): String {
            return context.getString(
                string.weather_speed_format_android,
                getLocalizedNumber(windSpeed, 0)
            )
        }

        fun getTemperature(context: Context): String {
            return context.getString(
                string.weather_degree_format_android,
                getLocalizedNumber(currentTemperature, 0)
            )
        }

        /**
         * Humidity and precipitation probability share the same percentage format resource.
         */
        fun getHumidity(context: Context): String {
            return context.getString(
                string.weather_percentage_format_android,
                getLocalizedNumber(humidity, 0)
            )
        }

        fun getPrecipitationProbability(context: Context): String {
            return context.getString(
                string.weather_percentage_format_android,
                getLocalizedNumber(precipitationProbability, 0)
            )
        }
    }

    data class DayWeatherForecast(
        val weekDay: String,
        val conditionType: Int,
        val temperature: Double,
        val hourlyForecast: List<HourWeatherForecast>
    ) {
        /**
         * Same name-based icon lookup as CurrentWeather, returning 0 for a code with no matching
         * drawable.
         */
        @SuppressLint("DiscouragedApi")
        fun getIconRes(context: Context): Int {
            return context.resources.getIdentifier(
                "ic_weather$conditionType",
                "drawable",
                context.packageName
            )
        }

        fun getTemperature(context: Context): String {
            return context.getString(
                string.weather_degree_format_android,
                getLocalizedNumber(temperature, 0)
            )
        }
    }

    /**
     * precipitation defaults to null, and the mappings in getWeatherData never set it, so every
     * hour built there carries null.
     */
    data class HourWeatherForecast(
        val date: LocalTime,
        val conditionType: Int,
        val temperature: Double,
        val precipitation: Double? = null
    ) {
        /**
         * Same name-based icon lookup as the other forecast classes.
         */
        @SuppressLint("DiscouragedApi")
        fun getIconRes(context: Context): Int {
            return context.resources.getIdentifier(
                "ic_weather$conditionType",
                "drawable",
                context.packageName
            )
        }

        fun getTemperature(context: Context): String {
            return context.getString(
                string.weather_degree_format_android,
                getLocalizedNumber(temperature, 0)
            )
        }
    }

    /**
     * Builds every model inside the remote lambda, so mapping only runs when getOnceAndCache
     * invokes it.
     */
    fun getWeatherData(reload: Boolean): Flow<WeatherData> {
        return getOnceAndCache(
            remote = {
                val weatherData = weatherApi.getWeather().data
                val currentWeather = weatherData.currentWeather?.run {
                    CurrentWeather(
                        location = this.location,
                        conditionType = this.symbolCode,
                        conditionDescription = this.symbolDescription,
                        currentTemperature = this.temperature,
                        windSpeed = this.windGust.value,
                        windDirection = this.windDirection.description,
                        humidity = this.humidity,
                        precipitationProbability = this.precipitationProbability.value
                    )
                }
                val hourForecast = ArrayList<HourWeatherForecast>()
                hourForecast.addAll(weatherData.forecastToday?.map {
                    HourWeatherForecast(
                        date = getLocalizedShortTime(it.time),
                        conditionType = it.symbolCode,
                        temperature = it.temperature.averageTemperature
                    )
                } ?: emptyList())
                val dayForecast = weatherData.forecastThreeDays?.map { item ->
                    DayWeatherForecast(
                        weekDay = item.weekday,
                        conditionType = item.symbolCode,
                        temperature = item.temperature.averageTemperature,
                        hourlyForecast = item.hourlyForecast?.map { hour ->
                            HourWeatherForecast(
                                date = getLocalizedShortTime(hour.time),
                                conditionType = hour.symbolCode,
                                temperature = hour.temperature.averageTemperature
                            )
                        } ?: emptyList())
                }
                WeatherData(currentWeather, hourForecast, dayForecast)
            },
            remotePreference = getRemotePreference(reload)
        )
    }
}
