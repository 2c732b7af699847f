/*
 * Success state of LoadableData, exposing the loaded value as its data.
 */
package at.zaldano.android.utils.error

data class Loaded<T>(override val data: T) : LoadableData<T>()
