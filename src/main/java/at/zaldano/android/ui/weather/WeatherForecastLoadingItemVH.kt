/*
 * Shows an hour-forecast row in its loading state: it reuses the hour-forecast layout and calls
 * enableLoading on the icon, temperature and time views.
 */
package at.zaldano.android.ui.weather

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemWeatherHourForecastBinding
import at.zaldano.android.utils.loading.enableLoading

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class WeatherForecastLoadingItemVH(view: ViewGroup) :
    TypedViewHolder<WeatherForecastLoadingItem>(R.layout.item_weather_hour_forecast, view) {

    override fun onDataReady(data: WeatherForecastLoadingItem) {
        // The binding is made from itemView each time data arrives, using the same view ids as a
        // real forecast row.
        with(ItemWeatherHourForecastBinding.bind(itemView)) {
            ivForecast.enableLoading()
            tvWeatherForecastTemperature.enableLoading()
            tvWeatherForecastTime.enableLoading()
        }
    }
}
