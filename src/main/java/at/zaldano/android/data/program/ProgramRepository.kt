/*
 * Loads an event's program from the remote API and flags each entry as a favourite when its id is
 * among the locally stored favourites. Favourite changes go to the local store first and then to
 * the remote API, tagged with the push manager's device id.
 */
package at.zaldano.android.data.program

import android.content.Context
import at.zaldano.android.data.database.BaseRepository
import at.zaldano.android.data.event.model.EventThemeProgram
import at.zaldano.android.data.event.model.FavoriteProgram
import at.zaldano.android.utils.PushManager
import retrofit2.HttpException

class ProgramRepository(
    context: Context,
    private val local: ProgramDao,
    private val remote: ProgramApi,
    private val pushManager: PushManager
) : BaseRepository(context) {

    suspend fun getEventProgram(
        eventId: Long,
        url: String?
    ): EventThemeProgram {
        // A non-null url takes precedence, so eventId is used only when url is null.
        val response = url?.let { remote.getPrograms(it) } ?: remote.getPrograms(eventId)

        // Favourites are looked up by the id the server returns, not by the eventId argument.
        val localEntries = local.getByEventId(response.id)
        val programs = response.program?.map { program ->
            val fav = localEntries?.find { it.id == program.id }
            program.copy(favourite = fav != null)
        }

        return response.copy(program = programs)
    }

    suspend fun updateFavorite(eventId: Long, programId: String, favorite: Boolean) {
        val deviceId = pushManager.deviceId
        try {
            if (favorite) {
                local.insert(LocalFavoriteProgram(programId, eventId))
                remote.favoriteProgram(FavoriteProgram(deviceId, programId))
            } else {
                local.remove(LocalFavoriteProgram(programId, eventId))
                remote.deleteFavoriteProgram(mapOf("user_id" to deviceId, "program_id" to programId))
            }
        } catch (exception: HttpException) {
            exception.printStackTrace()
        }
    }
}
