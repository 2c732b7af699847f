/*
 * Pairs a weather condition's label with its formatted value for one list row.
 */
package at.zaldano.android.ui.weather

data class WeatherConditionItem(
    val conditionLabel: String,
    val conditionValue: String
)
