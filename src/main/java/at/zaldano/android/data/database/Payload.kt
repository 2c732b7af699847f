package at.zaldano.android.data.database

/**
 * Models the result of loading data.
 */
public sealed class Payload<T> {

    /**
     * Models the state where data was loaded successfully
     */
    data class Success<T>(val data: T) : Payload<T>()

    /**
     * Models the state where an error occurred during loading
     */
    data class Error<T>(val exception: Throwable) : Payload<T>()

    /**
     * Models the state where data is currently being loaded
     */
    object Loading : Payload<Nothing>()

    public override fun toString(): String {
        return when (this) {
            is Payload.Success<T> -> "Success[data=$data]"
            is Payload.Error<T> -> "Error[exception=$exception]"
            is Payload.Loading -> "Loading"
        }
    }
}

/**
 * The out variance lets Loading, a Payload<Nothing>, be passed for any T.
 */
fun <T> Payload<out T>.successOr(fallback: T?): T? {
    // A Success whose data is null also yields the fallback.
    return if (this is Payload.Success) data ?: fallback else fallback
}

/**
 * Null for Loading, for Error, and for a Success holding null.
 */
fun <T> Payload<out T>.getData(): T? {
    return if (this is Payload.Success) data else null
}
