/*
 * Built-in event features, each with a hyphenated string value and a string resource for its
 * title.
 */
package at.zaldano.android.data.event.model

import androidx.annotation.StringRes
import at.zaldano.android.R

/**
 * resTitle is nullable but defaults to 0, not null, so a constant given no title ends up with 0.
 */
enum class NativeFeatureType(val value: String, @StringRes val resTitle: Int? = 0) {
    MAP("location-map", R.string.events_location_map_title),
    FAQ("faq", R.string.events_faq_title),
    CHECKLIST("checklist", R.string.events_checklist_title),
    PITRADIO("pit-radio", R.string.events_pitRadio_title),
    PROGRAM("program", R.string.events_program_title),
    NEWS("news", R.string.news_title),
    WEATHER("weather", R.string.events_weather_title),
    GALLERY("gallery", R.string.events_gallery_title),
    SOCIAL_FEED("social-feed", R.string.events_social_title),
    GLOSSARY("glossary", R.string.events_glossary_title),
    /**
     * Passes no title, so its resTitle is the default 0.
     */
    COUNTDOWN("countdown");
}
