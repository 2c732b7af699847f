/*
 * A ConstraintLayout that inflates a weather card and switches it between a loading placeholder
 * state and filled-in weather data. The host calls loading() while data is pending and loadData()
 * once a CurrentWeather is available.
 */
package at.zaldano.android.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import at.zaldano.android.R
import at.zaldano.android.databinding.ElementWeatherViewBinding
import at.zaldano.android.ui.weather.CurrentWeather
import at.zaldano.android.utils.loading.enableLoading
import at.zaldano.android.utils.loading.removeLoadingViews

class WeatherView : ConstraintLayout {

    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(attrs) }

    private lateinit var vb: ElementWeatherViewBinding

    private fun init(attrs: AttributeSet?) {
        // inflate the view and binding
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.element_weather_view, this, true)
        vb = ElementWeatherViewBinding.bind(view)
    }

    fun loadData(currentWeather: CurrentWeather) {
        // Placeholders added by loading() are cleared from the root before the real values are
        // written.
        vb.root.removeLoadingViews()

        // The condition description is placed into a formatted string resource rather than shown
        // as is.
        vb.tvCondition.text = context.getString(R.string.weather_today_x, currentWeather.conditionDescription)
        vb.tvTemperature.text = currentWeather.temperature
        vb.tvLocation.text = currentWeather.location
        vb.ivWeather.setImageResource(currentWeather.iconRes)
    }

    /**
     * Only the icon and the condition text get placeholders, with the condition's set to
     * widthFactor 0.8; temperature and location get none.
     */
    fun loading() {
        vb.ivWeather.enableLoading()
        vb.tvCondition.enableLoading(widthFactor = 0.8f)
    }
}
