/*
 * Shows one day's forecast row and an inner list of that day's hourly forecasts, which can be
 * shown or hidden. Each holder owns an adapter that is set up once for hourly items, and
 * onDataReady feeds it the bound day's entries. expandOrCollapse flips the expanded flag stored on
 * the bound item, so a later bind of the same item restores the same state.
 */
package at.zaldano.android.ui.weather

import android.view.View
import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemWeatherDayForecastBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class WeatherDayForecastItemVH(view: ViewGroup) :
    TypedViewHolder<WeatherDayForecastItem>(R.layout.item_weather_day_forecast, view) {

    val vb = ItemWeatherDayForecastBinding.bind(itemView)

    /**
     * Kept across binds and only attached to the inner list when a day has hourly entries.
     */
    private val hourlyForecastAdapter = SimpleRvAdapter()

    init {
        hourlyForecastAdapter.factories.add(
            object : RvItemAbstractFactory<WeatherForecastItem>(WeatherForecastItem::class.java) {
                override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<WeatherForecastItem> =
                    WeatherForecastItemVH(parent)
            }
        )
    }

    override fun onDataReady(data: WeatherDayForecastItem) {
        vb.ivForecastWeather.setImageResource(data.iconRes)
        vb.tvForecastTemperature.text = data.temperature
        vb.tvForecastDay.text = data.weekday

        // With no hourly entries, the arrow is hidden and the inner list gets no new data.
        if (data.hourlyForecastItem.isEmpty()) {
            vb.ivForecastDayArrow.visibility = View.GONE
        } else {
            vb.ivForecastDayArrow.visibility = View.VISIBLE
            vb.rvForecastDayHourlyForecast.adapter = hourlyForecastAdapter
            hourlyForecastAdapter.submitList(data.hourlyForecastItem)
        }
        // A reused holder shows the bound day's own state, expanded or not.
        vb.ivForecastDayArrow.rotation = if (data.expanded) 180f else 0f
        vb.rvForecastDayHourlyForecast.visibility = if (data.expanded) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing before an item is bound or when the day has no hourly entries. Otherwise, for
     * example, expanded false becomes true, the arrow turns to 180 degrees and the inner list is
     * shown.
     */
    fun expandOrCollapse() {
        mData?.let { mData ->
            if (mData.hourlyForecastItem.isEmpty()) return

            mData.expanded = !mData.expanded
            vb.ivForecastDayArrow.rotation = if (mData.expanded) 180f else 0f
            vb.rvForecastDayHourlyForecast.visibility = if (mData.expanded) View.VISIBLE else View.GONE
        }
    }
}
