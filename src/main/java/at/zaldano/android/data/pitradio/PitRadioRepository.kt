package at.zaldano.android.data.pitradio

import android.content.Context
import at.zaldano.android.data.database.BaseRepository

class PitRadioRepository(context: Context, val remote: PitRadioApi) : BaseRepository(context) {

    suspend fun getPitRadioEvent(
        url: String?,
        eventId: Long,
        reload: Boolean = false
    ): EventThemePitRadio? {
        // Prefer the event loaded by URL, fall back to the lookup by id
        if (url != null) {
            val radio = remote.getPitRadioEvent(url)
            // A null result from the URL lookup also falls through to the id lookup, so two remote
            // calls can happen.
            if (radio != null) return radio
        }
        // Reached when url is null or found nothing; may still return null.
        return remote.getPitRadioEvent(eventId)
    }

}
