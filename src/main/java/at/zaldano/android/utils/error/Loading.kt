/*
 * In-progress state of LoadableData, with optional extra info and no data.
 */
package at.zaldano.android.utils.error

data class Loading<T>(val additionalInfo: Any? = null) : LoadableData<T>() {
    override val data: T?
        get() = null
}
