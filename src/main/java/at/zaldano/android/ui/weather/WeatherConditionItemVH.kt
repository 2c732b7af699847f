/*
 * Shows one weather condition row by writing the label and value strings into the
 * item_weather_condition layout. The binding is rebuilt from the item view on every bind instead
 * of being kept.
 */
package at.zaldano.android.ui.weather

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemWeatherConditionBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class WeatherConditionItemVH(view: ViewGroup) :
    TypedViewHolder<WeatherConditionItem>(R.layout.item_weather_condition, view) {

    override fun onDataReady(data: WeatherConditionItem) {
        val binding = ItemWeatherConditionBinding.bind(itemView)
        binding.tvWeatherConditionValue.text = data.conditionValue
        binding.tvWeatherConditionLabel.setText(data.conditionLabel)
    }
}
