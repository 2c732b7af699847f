/*
 * Shows one hourly forecast entry inside a day's expandable list. On each bind, it sets the icon,
 * temperature and time from the item into the item_weather_hour_forecast layout.
 */
package at.zaldano.android.ui.weather

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemWeatherHourForecastBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class WeatherForecastItemVH(view: ViewGroup) :
    TypedViewHolder<WeatherForecastItem>(R.layout.item_weather_hour_forecast, view) {

    override fun onDataReady(data: WeatherForecastItem) {
        val binding = ItemWeatherHourForecastBinding.bind(itemView)
        binding.ivForecast.setImageResource(data.iconRes)
        binding.tvWeatherForecastTemperature.text = data.temperature
        binding.tvWeatherForecastTime.text = data.dateTime
    }
}
