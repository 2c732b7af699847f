package at.zaldano.android.utils.error

/**
 * The state of data being loaded: NotLoaded, Loading, Loaded or Failed.
 */
sealed class LoadableData<out T> {
    abstract val data: T?
}
