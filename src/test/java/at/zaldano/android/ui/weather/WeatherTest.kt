/*
 * Checks the weather screen opened from Home through openFragment: the location and current
 * conditions, the conditions list with units, the hourly forecast, and three day rows that expand
 * to show their own hours. It then checks WeatherRepository's icon lookup by symbol code and a
 * WeatherDayForecastItemVH bound outside any list, including how the holder resets when a new day
 * is bound into it.
 */
package at.zaldano.android.ui.weather

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.R
import at.zaldano.android.data.weather.WeatherRepository
import at.zaldano.android.ui.openFragment
import at.zaldano.android.ui.row
import at.zaldano.android.ui.texts
import at.zaldano.android.ui.home.HomeFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalTime

class WeatherTest : AppTest() {

    @Test
    fun `weather shows current conditions with units, hours and three days that expand`() {
        val view = openFragment<WeatherFragment>(HomeFragmentDirections.openWeatherFragment()).requireView()
        // Shorthand that reads the text of a TextView in the screen by its id.
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        val days = view.findViewById<RecyclerView>(R.id.rv_weather_day_forecast)
        // The three day rows are the part awaited; the other lists are read after them.
        idleUntil { days.childCount == 3 }
        assertEquals(listOf("Circuit Village", "4°", "Partly cloudy"),
            listOf(text(R.id.tv_location), text(R.id.tv_current_temperature), text(R.id.tv_current_condition)))

        val conditions = view.findViewById<RecyclerView>(R.id.rv_weather_conditions)
        assertEquals(listOf("Wind speed", "Wind direction", "Humidity", "Chance of rain"),
            conditions.texts(R.id.tv_weather_condition_label))
        // The values carry their units inside the text.
        assertEquals(listOf("18 km/h", "SW", "71 %", "20 %"), conditions.texts(R.id.tv_weather_condition_value))

        val hours = view.findViewById<RecyclerView>(R.id.rv_weather_hour_forecast)
        assertEquals(listOf("09:00", "12:00", "15:00", "18:00", "21:00"), hours.texts(R.id.tv_weather_forecast_time))
        assertEquals(listOf("Friday", "Saturday", "Sunday"), days.texts(R.id.tv_forecast_day))
        // Negative temperatures keep their minus sign.
        assertEquals(listOf("3°", "2°", "-1°"), days.texts(R.id.tv_forecast_temperature))

        // Picks the day row whose forecast-day text reads Saturday.
        val saturday = days.row("Saturday", R.id.tv_forecast_day)
        val saturdayHours = saturday.findViewById<RecyclerView>(R.id.rv_forecast_day_hourly_forecast)
        // A day's hours stay hidden until its row is tapped.
        assertEquals(View.GONE, saturdayHours.visibility)
        saturday.performClick()
        // Expanded, Saturday shows its own three hours, not the five hours of the top list.
        idleUntil { saturdayHours.texts(R.id.tv_weather_forecast_time) == listOf("09:00", "15:00", "21:00") }
        assertEquals(View.VISIBLE, saturdayHours.visibility)
        assertEquals(listOf("0°", "3°", "1°"), saturdayHours.texts(R.id.tv_weather_forecast_temperature))
    }

    @Test
    fun `icons are looked up by symbol code, 0 when none exists, a day without hours does not expand, a reused row shows its own day`() {
        val app = RuntimeEnvironment.getApplication()
        val hour = { code: Int -> WeatherRepository.HourWeatherForecast(LocalTime.NOON, code, 1.0) }
        // Symbol code 82 resolves to ic_weather82, while code 42 resolves to no drawable and gives
        // 0.
        assertEquals(R.drawable.ic_weather82, hour(82).getIconRes(app))
        assertEquals(0, hour(42).getIconRes(app))

        val holder = WeatherDayForecastItemVH(FrameLayout(ContextThemeWrapper(app, R.style.Theme_RedBullRingAndroid)))
        holder.mData = WeatherDayForecastItem(R.drawable.ic_weather61, "-1°", "Sunday", emptyList())
        // With an empty hour list, expandOrCollapse leaves the row collapsed, and the arrow is
        // hidden.
        holder.expandOrCollapse()
        assertEquals(false, holder.mData!!.expanded)
        assertEquals(View.GONE, holder.vb.ivForecastDayArrow.visibility)

        val hours = listOf(WeatherForecastItem(R.drawable.ic_weather82, "1°", "09:00"))
        holder.mData = WeatherDayForecastItem(R.drawable.ic_weather61, "2°", "Monday", hours)
        // Binding a day that has hours shows the arrow again on the same holder.
        assertEquals(View.VISIBLE, holder.vb.ivForecastDayArrow.visibility)
        // Monday is expanded and Tuesday is then bound into the same holder, which must reset it:
        // the hours are hidden and the arrow rotation goes back to 0.
        holder.expandOrCollapse()
        holder.mData = WeatherDayForecastItem(R.drawable.ic_weather61, "3°", "Tuesday", hours)
        assertEquals(listOf(View.GONE, 0f), listOf(holder.vb.rvForecastDayHourlyForecast.visibility, holder.vb.ivForecastDayArrow.rotation))
    }
}
