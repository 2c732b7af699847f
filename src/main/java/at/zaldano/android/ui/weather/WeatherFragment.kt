/*
 * Shows the current weather, a list of weather conditions, an hourly forecast and a daily
 * forecast, each fed by its own observable stream from the view model. Each of the three lists
 * uses a SimpleRvAdapter that is built once when the fragment is created. The adapter picks a view
 * holder by matching the item's class against its registered factories. In onViewCreated the
 * adapters are attached, pull-to-refresh is wired to loadWeather(reload = true), and one observer
 * is registered per stream. Each observer draws placeholder views while the stream is Loading and
 * swaps in the real data once it is Loaded.
 */
package at.zaldano.android.ui.weather

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentWeatherBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.viewBinding
import at.zaldano.android.utils.loading.enableLoading
import at.zaldano.android.utils.loading.removeLoadingViews
import at.zaldano.android.utils.tracking.AnalyticsManager
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeatherFragment : BaseFragment(R.layout.fragment_weather) {

    private val vb by viewBinding(FragmentWeatherBinding::bind)
    private val vm: WeatherViewModel by viewModel()

    /**
     * Registering both a real and a loading item class lets one adapter show placeholders or data
     * without changing the adapter itself. The view holder is chosen only by the class of each
     * submitted item.
     */
    private val weatherConditionAdapter = SimpleRvAdapter().also { adapter ->
        adapter.factories += object : RvItemAbstractFactory<WeatherConditionItem>(WeatherConditionItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = WeatherConditionItemVH(parent)
        }
        adapter.factories += object : RvItemAbstractFactory<WeatherConditionLoadingItem>(WeatherConditionLoadingItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = WeatherConditionLoadingItemVH(parent)
        }
    }

    private val weatherForecastAdapter = SimpleRvAdapter().also { adapter ->
        adapter.factories += object : RvItemAbstractFactory<WeatherForecastItem>(WeatherForecastItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = WeatherForecastItemVH(parent)
        }
        adapter.factories += object : RvItemAbstractFactory<WeatherForecastLoadingItem>(WeatherForecastLoadingItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = WeatherForecastLoadingItemVH(parent)
        }
    }

    /**
     * Only the real item class is registered here, so this list has no placeholder rows. This
     * matches its observer, which ignores Loading.
     */
    private val weatherDayForecastAdapter = SimpleRvAdapter().also { adapter ->
        adapter.factories += object : RvItemAbstractFactory<WeatherDayForecastItem>(WeatherDayForecastItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<WeatherDayForecastItem> {
                // Tapping a day toggles its expanded state and redraws that row
                return WeatherDayForecastItemVH(parent).withClickAction { holder ->
                    holder.expandOrCollapse()
                    adapter.notifyItemChanged(adapter.currentList.indexOf(holder))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsManager.track("Weather")

        setupToolbar(vb.toolbar)
        vb.rvWeatherConditions.adapter = weatherConditionAdapter
        vb.rvWeatherHourForecast.adapter = weatherForecastAdapter
        vb.rvWeatherDayForecast.adapter = weatherDayForecastAdapter

        // The divider keeps its default drawable unless there is a context and the ic_line
        // resource resolves.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let { ctx ->
            AppCompatResources.getDrawable(ctx, R.drawable.ic_line)?.let { drawable ->
                dividerItemDecoration.setDrawable(drawable)
            }
        }
        vb.rvWeatherDayForecast.addItemDecoration(dividerItemDecoration)

        // A reload is requested with reload = true. The spinner is cleared by whichever stream
        // observer fires next.
        vb.refreshWeatherLayout.setOnRefreshListener {
            vm.loadWeather(reload = true)
        }

        // Every observer turns off the refresh indicator, so the first of the four streams to emit
        // after a pull ends the spinner.
        vm.currentWeather.observe(viewLifecycleOwner) { data ->
            vb.refreshWeatherLayout.isRefreshing = false
            if (data is Loading) {
                // Each view gets its own value for enableLoading, so the placeholders differ per
                // field.
                vb.tvLocation.enableLoading(0.5F)
                vb.tvCurrentTemperature.enableLoading(0.1F)
                vb.tvCurrentCondition.enableLoading(0.3F)
                vb.ivCurrentWeatherCondition.enableLoading()
            } else if (data is Loaded) {
                // Loading views are removed from the container as a whole, not from each child
                // view that got one above.
                vb.clCurrentWeather.removeLoadingViews()
                vb.tvLocation.text = data.data.location
                vb.tvCurrentTemperature.text = data.data.temperature
                vb.tvCurrentCondition.text = data.data.conditionDescription
                vb.ivCurrentWeatherCondition.setImageResource(data.data.iconRes)
            }
        }

        vm.currentWeatherCondition.observe(viewLifecycleOwner) { data ->
            vb.refreshWeatherLayout.isRefreshing = false
            if (data is Loading) {
                // Four titled placeholders keep the headings visible while the values load. The
                // titles come from string resources, so they follow the app's locale.
                weatherConditionAdapter.submitList(listOf(WeatherConditionLoadingItem(getString(R.string.weather_wind_speed_title)),
                                                          WeatherConditionLoadingItem(getString(R.string.weather_wind_direction_title)),
                                                          WeatherConditionLoadingItem(getString(R.string.weather_wind_humidity_title)),
                                                          WeatherConditionLoadingItem(getString(R.string.weather_chanceOfRain_title))))
            } else if (data is Loaded) {
                weatherConditionAdapter.submitList(data.data)
            }
        }

        vm.weatherForecast.observe(viewLifecycleOwner) { data ->
            vb.refreshWeatherLayout.isRefreshing = false
            if (data is Loading) {
                // Four untitled placeholder rows fill the hourly list until real forecast items
                // arrive.
                weatherForecastAdapter.submitList(listOf(WeatherForecastLoadingItem(),
                                                         WeatherForecastLoadingItem(),
                                                         WeatherForecastLoadingItem(),
                                                         WeatherForecastLoadingItem()))
            } else if (data is Loaded) {
                weatherForecastAdapter.submitList(data.data)
            }
        }

        // A Loading state is ignored here, so the list already shown stays in place until new data
        // is Loaded.
        vm.weatherDayForecast.observe(viewLifecycleOwner) { data ->
            vb.refreshWeatherLayout.isRefreshing = false
            if (data is Loaded) {
                weatherDayForecastAdapter.submitList(data.data)
            }
        }
    }

}
