package at.zaldano.android.data.checklist

import android.content.Context
import at.zaldano.android.data.database.BaseRepository
import at.zaldano.android.data.event.repo.EventApi
import at.zaldano.android.utils.randomId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.Instant

/**
 * The checklist lives in the local table: the backend's items are added to it (rows already there,
 * with their ticks, stay as they are), the user's own items and the removals are kept only here.
 */
class ChecklistRepository(
    context: Context,
    private val local: ChecklistsDao,
    private val remote: EventApi,
) : BaseRepository(context) {

    fun getChecklists(url: String): Flow<List<Checklist>> = subscribeToData(
        local = local.get(),
        remote = { remote.getEventChecklist(url).checklist.map { it.copy(createDataTime = it.createDataTime ?: Instant.now()) } },
        localUpdate = { local.create(it) }
    ).map { items -> items.filterNot { it.deleted } }

    suspend fun updateCheckListState(id: String, done: Boolean) = local.updateState(id, done, Instant.now())

    suspend fun removeNewChecklist(id: String) = local.delete(id)

    suspend fun addNewChecklist(text: String) {
        val now = Instant.now()
        local.create(Checklist(randomId(), text, createDataTime = now, modifiedDateTime = now))
    }
}
