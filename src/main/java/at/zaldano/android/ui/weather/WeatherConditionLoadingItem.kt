/*
 * Stands for a condition row whose value is still loading and keeps only its label.
 */
package at.zaldano.android.ui.weather

class WeatherConditionLoadingItem(val conditionLabel: String)
