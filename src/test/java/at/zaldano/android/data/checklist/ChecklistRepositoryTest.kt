/*
 * Checks how ChecklistRepository merges the remote checklist of event 101 with the rows in
 * ChecklistsDao. A locally ticked item keeps its tick, an item added through addNewChecklist
 * stays, and an item removed before the fetch does not come back. Removal is a soft delete: the
 * row stays with deleted set, and getChecklists leaves it out.
 */
package at.zaldano.android.data.checklist

import at.zaldano.android.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class ChecklistRepositoryTest : AppTest() {

    @Test
    fun remoteItemsJoinTheLocalOnesWithoutUndoingTicksOwnItemsOrRemovals() = runBlocking {
        val dao = GlobalContext.get().get<ChecklistsDao>()
        val repo = GlobalContext.get().get<ChecklistRepository>()
        val url = "${backend.baseUrl}wp-json/loop-redbull/v1/events/101/checklist"
        // c2 is ticked and c4 removed before any fetch, so the remote copies of both must not
        // overwrite these local states.
        dao.create(Checklist("c2", "Ear plugs", done = true))
        dao.create(Checklist("c4", "Sun screen"))
        repo.removeNewChecklist("c4")
        repo.addNewChecklist("Gloves")

        // The flow may emit partial lists first, so collection waits for five items: the remote
        // c1, c2, c3 and c5 (c4 stays removed) plus Gloves.
        val merged = repo.getChecklists(url).first { it.size == 5 }
        assertEquals(listOf("c1", "c2", "c3", "c5"), merged.map { it.id }.filter { it.matches(Regex("c\\d")) }.sorted())
        assertEquals(Checklist("c2", "Ear plugs", done = true), merged.single { it.id == "c2" })
        val gloves = merged.single { it.text == "Gloves" }
        assertTrue(!gloves.done && gloves.createDataTime != null)

        repo.removeNewChecklist(gloves.id)
        // The Gloves row is still in the table, flagged deleted, rather than gone.
        assertTrue(dao.get().first().single { it.id == gloves.id }.deleted)
        // Once Gloves is flagged deleted, only the four remote items are left in the merged list.
        assertEquals(4, repo.getChecklists(url).first().size)
    }
}
