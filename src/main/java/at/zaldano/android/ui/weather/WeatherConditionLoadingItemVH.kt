/*
 * Shows a condition row in its loading state, using the same layout as the loaded condition row.
 */
package at.zaldano.android.ui.weather

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemWeatherConditionBinding
import at.zaldano.android.utils.loading.enableLoading

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class WeatherConditionLoadingItemVH(view: ViewGroup) :
    TypedViewHolder<WeatherConditionLoadingItem>(R.layout.item_weather_condition, view) {

    override fun onDataReady(data: WeatherConditionLoadingItem) {
        val binding = ItemWeatherConditionBinding.bind(itemView)
        // Only the value view goes into the loading state, with 0.5f passed to enableLoading. The
        // label is still set as plain text.
        binding.tvWeatherConditionValue.enableLoading(0.5f)
        binding.tvWeatherConditionLabel.setText(data.conditionLabel)
    }
}
