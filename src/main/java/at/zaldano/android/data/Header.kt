package at.zaldano.android.data

import at.zaldano.android.data.net.interceptor.AuthInterceptor
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Headers for images loaded from the backend: the credentials that AuthInterceptor sends.
 */
val HEADER: LazyHeaders = LazyHeaders.Builder()
    .addHeader(AuthInterceptor.AUTHENTICATION_HEADER, AuthInterceptor.BASIC_AUTH_PREFIX + AuthInterceptor.BASIC_AUTH_KEY)
    .addHeader(AuthInterceptor.API_TOKEN, AuthInterceptor.API_KEY)
    .build()
