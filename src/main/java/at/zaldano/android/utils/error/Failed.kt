/*
 * Error state of LoadableData: keeps the thrown exception and exposes no data.
 */
package at.zaldano.android.utils.error

data class Failed<T>(val exception: Throwable) : LoadableData<T>() {
    override val data: T?
        get() = null
}
