/*
 * Adds fixed authentication headers to each request that passes through this OkHttp interceptor,
 * then hands the rebuilt request on down the chain.
 */
package at.zaldano.android.data.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {

    companion object {
        const val AUTHENTICATION_HEADER = "Authorization"
        const val API_TOKEN = "apitoken"
        const val API_KEY = "YOUR_API_KEY"
        const val BASIC_AUTH_PREFIX = "Basic "
        const val BASIC_AUTH_KEY = "YOUR_BASIC_AUTH_KEY"
        const val USER = "YOUR_USER"
        const val PASSWORD = "YOUR_PASSWORD"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The Basic prefix is joined directly to the key, and no encoding is applied here;
        // addHeader appends, so any existing Authorization header stays alongside this one.
        requestBuilder.addHeader(AUTHENTICATION_HEADER, "$BASIC_AUTH_PREFIX$BASIC_AUTH_KEY")
        requestBuilder.addHeader(API_TOKEN, API_KEY)

        return chain.proceed(requestBuilder.build())
    }
}
