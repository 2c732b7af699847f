/*
 * Turns the weather data flow from WeatherRepository into four LiveData streams: current weather,
 * condition rows, hourly forecast and day forecast. Each stream is exposed read-only, and its
 * MutableLiveData backing field is written only inside loadWeather. A load marks the streams as
 * Loading and collects the repository flow in viewModelScope. Each emission is mapped into display
 * models through the Application's resources and published as Loaded. An error from the flow or
 * from the mapping turns all four streams into Failed. Construction starts the first load.
 */
package at.zaldano.android.ui.weather

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import at.zaldano.android.R
import at.zaldano.android.data.weather.WeatherRepository
import at.zaldano.android.utils.LocalizationHelper
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class WeatherViewModel(
    private val app: Application,
    private val weatherRepository: WeatherRepository
) : ViewModel() {

    private val mutableCurrentWeather = MutableLiveData<LoadableData<CurrentWeather>>()
    val currentWeather: LiveData<LoadableData<CurrentWeather>> = mutableCurrentWeather

    private val mutableCurrentWeatherCondition = MutableLiveData<LoadableData<List<WeatherConditionItem>>>()
    val currentWeatherCondition: LiveData<LoadableData<List<WeatherConditionItem>>> = mutableCurrentWeatherCondition

    private val mutableWeatherForecast = MutableLiveData<LoadableData<List<WeatherForecastItem>>>()
    val weatherForecast: LiveData<LoadableData<List<WeatherForecastItem>>> = mutableWeatherForecast

    private val mutableWeatherDayForecast = MutableLiveData<LoadableData<List<WeatherDayForecastItem>>>()
    val weatherDayForecast: LiveData<LoadableData<List<WeatherDayForecastItem>>> = mutableWeatherDayForecast

    /**
     * Job of the running collection, kept so that a later loadWeather can cancel it before
     * starting a new one.
     */
    private var loadJob: Job? = null

    init {
        loadWeather()
    }

    /**
     * Passes reload to getWeatherData unchanged. It sets LiveData.value directly, so it must be
     * called on the main thread.
     */
    fun loadWeather(reload: Boolean = false) {
        // The day forecast is not reset here; it only gets Loading once collection starts in
        // onStart.
        mutableCurrentWeather.value = Loading()
        mutableCurrentWeatherCondition.value = Loading()
        mutableWeatherForecast.value = Loading()
        // Created once per call and captured by onEach, so every emission of this flow appends to
        // the same list, and that same instance is then published through Loaded.
        val weatherConditionList = mutableListOf<WeatherConditionItem>()

        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // or when a newer load starts.
        loadJob?.cancel()
        loadJob = weatherRepository.getWeatherData(reload)
            .onStart {
                // onStart runs when collection begins, before the repository flow emits its first
                // value.
                mutableWeatherForecast.value = Loading()
                mutableWeatherDayForecast.value = Loading()
                mutableCurrentWeatherCondition.value = Loading()
            }
            .onEach { weatherData ->
                weatherData?.currentWeather?.let { currentWeatherData ->
                    val currentWeather = CurrentWeather(
                        iconRes = currentWeatherData.getIconRes(app),
                        conditionDescription = currentWeatherData.conditionDescription,
                        temperature = currentWeatherData.getTemperature(app),
                        location = currentWeatherData.location
                    )
                    // If weatherData or its currentWeather is null, this block is skipped: the
                    // current weather keeps its previous value and no condition rows are added.
                    mutableCurrentWeather.value = Loaded(currentWeather)

                    // Rows are added in a fixed order: wind speed, wind direction, humidity,
                    // chance of rain; the titles come from string resources.
                    weatherConditionList.add(
                        WeatherConditionItem(
                            app.getString(R.string.weather_wind_speed_title),
                            currentWeatherData.getWindSpeed(app)
                        )
                    )
                    weatherConditionList.add(
                        WeatherConditionItem(
                            app.getString(R.string.weather_wind_direction_title),
                            currentWeatherData.windDirection
                        )
                    )
                    weatherConditionList.add(
                        WeatherConditionItem(
                            app.getString(R.string.weather_wind_humidity_title),
                            currentWeatherData.getHumidity(app)
                        )
                    )
                    weatherConditionList.add(
                        WeatherConditionItem(
                            app.getString(R.string.weather_chanceOfRain_title),
                            currentWeatherData.getPrecipitationProbability(app)
                        )
                    )
                }

                // A null weatherData or hourForecast gives an empty list, so the hourly stream
                // still moves to Loaded rather than staying in Loading.
                val hourlyForecast = weatherData?.hourForecast?.map { hourlyForecastData ->
                    WeatherForecastItem(
                        iconRes = hourlyForecastData.getIconRes(app),
                        temperature = hourlyForecastData.getTemperature(app),
                        dateTime = LocalizationHelper.getLocalizedShortTime(hourlyForecastData.date)
                    )
                } ?: emptyList()
                mutableWeatherForecast.value = Loaded(hourlyForecast)

                // Each day carries its own hourly entries, mapped the same way as the top-level
                // hourly forecast.
                val dailyForecast = weatherData?.dayForecast?.map { dailyForecastData ->
                    WeatherDayForecastItem(
                        iconRes = dailyForecastData.getIconRes(app),
                        temperature = dailyForecastData.getTemperature(app),
                        weekday = dailyForecastData.weekDay,
                        hourlyForecastItem = dailyForecastData.hourlyForecast.map {
                            WeatherForecastItem(
                                iconRes = it.getIconRes(app),
                                temperature = it.getTemperature(app),
                                dateTime = LocalizationHelper.getLocalizedShortTime(it.date)
                            )
                        }
                    )
                } ?: emptyList()
                mutableWeatherDayForecast.value = Loaded(dailyForecast)

                // Published after both forecasts; if no emission had current weather, this is
                // Loaded with an empty list.
                mutableCurrentWeatherCondition.value = Loaded(weatherConditionList)
            }
            .catch { cause ->
                cause.printStackTrace()
                // catch sees exceptions from the repository flow and from the onEach mapping above
                // it. A failure while building any stream therefore marks all four as Failed,
                // including streams already set to Loaded in the same emission.
                mutableCurrentWeather.value = Failed(cause)
                mutableWeatherForecast.value = Failed(cause)
                mutableWeatherDayForecast.value = Failed(cause)
                mutableCurrentWeatherCondition.value = Failed(cause)
            }
            .launchIn(viewModelScope)
    }
}
