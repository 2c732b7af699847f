/*
 * Wraps Retrofit failures in one exception tagged with a Kind. asRetrofitException turns an
 * HttpException into HTTP, keeping the URL and response, and an IOException into NETWORK; other
 * throwables pass through unchanged. apiError lazily decodes a JSON error body into ApiError with
 * a Moshi instance taken from Koin, then stamps it with the response code.
 */
package at.zaldano.android.utils.error

import com.squareup.moshi.Moshi
import com.zenderio.toolkit.kotlin.Logger.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class RetrofitException(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    exception: Throwable?,
) : RuntimeException(message, exception), KoinComponent {
    enum class Kind {
        NETWORK,
        HTTP,
        UNEXPECTED,
        MANUAL,
    }

    /**
     * Returns null if there is no response, error body or content type, or if the type is not
     * application/json. Parameters such as charset are not compared. Parse errors are logged and
     * also give null.
     */
    fun <T> getErrorBodyAs(type: Class<T>): T? {
        val errorBody: ResponseBody = response?.errorBody() ?: return null
        val contentType: MediaType = errorBody.contentType() ?: return null
        val jsonType: MediaType = "application/json".toMediaTypeOrNull() ?: return null
        if (contentType.type != jsonType.type || contentType.subtype != jsonType.subtype) return null
        try {
            val scope = if (this is KoinScopeComponent) {
                this.scope
            } else {
                this.getKoin().scopeRegistry.rootScope
            }
            val moshi: Moshi = scope.get()
            return moshi.adapter(type).fromJson(errorBody.source())
        } catch (e: Exception) {
            Logger.e(e, "Error parsing error response")
            return null
        }
    }

    /**
     * A decoded object is cached, but a null result is not, so getErrorBodyAs runs again on the
     * next access. status is overwritten with code() on every read.
     */
    var apiError: ApiError? = null
        private set
        get() {
            if (field == null) {
                field = getErrorBodyAs(ApiError::class.java)
            }
            field?.status = code()
            return field
        }

    /**
     * Gives 0 when there is no response, as for NETWORK failures.
     */
    fun code(): Int = response?.code() ?: 0

    companion object {
        fun asRetrofitException(throwable: Throwable): Throwable {
            if (throwable is HttpException) {
                val response = throwable.response()
                return RetrofitException(
                    "${response?.code()} ${response?.message()}",
                    response?.raw()?.request?.url?.toString() ?: "",
                    response, Kind.HTTP, null
                )
            } else if (throwable is IOException) {
                return RetrofitException(throwable.message, null, null, Kind.NETWORK, throwable)
            }
            return throwable
        }
    }
}
