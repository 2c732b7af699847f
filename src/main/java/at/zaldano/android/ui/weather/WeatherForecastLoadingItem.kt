/*
 * Carries no data, and only its type marks a forecast placeholder.
 */
package at.zaldano.android.ui.weather

class WeatherForecastLoadingItem
