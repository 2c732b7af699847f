package at.zaldano.android.data

import android.content.Context
import at.zaldano.android.R
import java.util.Locale

object GlobalParams {
    /**
     * The privacy page on the backend's site, in German for German locales, else in English.
     */
    fun getLocalizedDataPrivacyUrl(context: Context): String {
        val language = if (Locale.getDefault().language == Locale.GERMAN.language) "de" else "en"
        return context.getString(R.string.base_url) + "$language/privacy"
    }
}
