/*
 * Holds fixed screen name strings as compile-time constants; Kotlin inlines each value at every
 * use site, so changing one changes the text wherever it is referenced.
 */
package at.zaldano.android.utils.tracking

/** Analytics screen names. */
object AnalyticsScreen {
    const val GENERIC = "Generic"
    const val EVENTS = "Events"
    const val NEWS = "News"
    const val HOME = "Home"
    const val FAQ = "Faq"
    const val PROGRAM = "Program"
    const val GALLERY = "Gallery"
    const val MAP = "Map"
    const val CHECKLIST = "Checklist"
    const val SOCIAL = "Social"
    const val WEATHER = "Weather"
    const val GLOSSARY = "Glossary"
    const val PITRADIO = "PitRadio"
    const val MORE = "More"
}
