/*
 * Koin modules that wire the network layer. They provide one shared Moshi, one OkHttpClient
 * carrying AuthInterceptor, and three Retrofit instances named backend, tracking and newsletter
 * that differ only in base URL. One API proxy is created per interface from the matching Retrofit:
 * tracking and newsletter each use their own instance, and every other API uses backend.
 */
package at.zaldano.android.di

import android.content.Context
import at.zaldano.android.R
import at.zaldano.android.data.event.repo.EventApi
import at.zaldano.android.data.glossary.GlossaryApi
import at.zaldano.android.data.more.MoreApi
import at.zaldano.android.data.net.interceptor.AuthInterceptor
import at.zaldano.android.data.news.repo.NewsApi
import at.zaldano.android.data.newsletter.NewsletterApi
import at.zaldano.android.data.pitradio.PitRadioApi
import at.zaldano.android.data.popup.PopupApi
import at.zaldano.android.data.program.ProgramApi
import at.zaldano.android.data.social.SocialApi
import at.zaldano.android.data.tracking.TrackingApi
import at.zaldano.android.data.weather.WeatherApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The one setting of the backend: when this system property holds a URL (e.g.
 * http://127.0.0.1:8080/), every API is sent there instead of its real address.
 */
const val BACKEND_URL_PROPERTY = "backend.url"

private const val BACKEND = "backend"
private const val TRACKING = "tracking"
private const val NEWSLETTER = "newsletter"

/**
 * Retrofit rejects a base URL that does not end with '/', so the property value and the three
 * string resources all need a trailing slash.
 */
private fun baseUrl(context: Context, url: Int): String = System.getProperty(BACKEND_URL_PROPERTY) ?: context.getString(url)

val networkModule = module {
    single<Moshi> { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }
    // This one client, carrying AuthInterceptor, is the client that all three Retrofit instances
    // obtain through get().
    single { OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build() }
    // The loop registers three singles, each under its own qualifier. Each lambda captures the url
    // of its own iteration, so each Retrofit reads its own resource.
    for ((name, url) in listOf(BACKEND to R.string.base_url, TRACKING to R.string.tracking_url, NEWSLETTER to R.string.newsletter_url)) {
        single(named(name)) {
            Retrofit.Builder()
                .baseUrl(baseUrl(androidContext(), url))
                .client(get())
                .addConverterFactory(MoshiConverterFactory.create(get()))
                .build()
        }
    }
}

val networkApiModule = module {
    // The qualifier here must be the same string as above; an unqualified get<Retrofit>() would
    // find no definition, because every Retrofit is registered under a name.
    single { get<Retrofit>(named(BACKEND)).create(EventApi::class.java) }
    single { get<Retrofit>(named(BACKEND)).create(NewsApi::class.java) }
    single { get<Retrofit>(named(BACKEND)).create(MoreApi::class.java) }
    single { get<Retrofit>(named(BACKEND)).create(SocialApi::class.java) }
    single { get<Retrofit>(named(BACKEND)).create(ProgramApi::class.java) }
    single { get<Retrofit>(named(BACKEND)).create(WeatherApi::class.java) }
    single { get<Retrofit>(named(BACKEND)).create(PitRadioApi::class.java) }
    single { get<Retrofit>(named(BACKEND)).create(PopupApi::class.java) }
    single { get<Retrofit>(named(BACKEND)).create(GlossaryApi::class.java) }
    single { get<Retrofit>(named(TRACKING)).create(TrackingApi::class.java) }
    single { get<Retrofit>(named(NEWSLETTER)).create(NewsletterApi::class.java) }
}
