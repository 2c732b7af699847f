/*
 * Starts the app under Robolectric and checks that AppClass sets up Koin. MoreRepository has to
 * load links over the network. Each of the database's popup, programme, checklist and tracking
 * DAOs has to store and read rows, and NewsViewModel has to resolve. Every check goes through the
 * same GlobalContext the app itself uses.
 */
package at.zaldano.android.di

import at.zaldano.android.AppClass
import at.zaldano.android.AppTest
import at.zaldano.android.data.checklist.Checklist
import at.zaldano.android.data.database.MainAppDatabase
import at.zaldano.android.data.more.MoreRepository
import at.zaldano.android.data.popup.SeenPopup
import at.zaldano.android.data.program.LocalFavoriteProgram
import at.zaldano.android.data.tracking.Tracking
import at.zaldano.android.ui.news.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class KoinSetupTest : AppTest() {

    @Test
    fun applicationStartsKoinWithRepositoriesTheDatabaseAndViewModels() = runBlocking {
        assertTrue(RuntimeEnvironment.getApplication() is AppClass)
        val koin = GlobalContext.get()

        // The first first() takes the first emitted list of links, and the second takes its first
        // link.
        assertEquals("Tickets", koin.get<MoreRepository>().getLinks(false).first().first().title)

        val db = koin.get<MainAppDatabase>()
        db.popupDao().insert(SeenPopup("1", "newsletter", 5L))
        // Updating the same pair of ids changes the stored value from 5 to 9 on the existing row,
        // so the table still holds one row.
        db.popupDao().updatePopup("1", "newsletter", 9L)
        assertEquals(listOf(SeenPopup("1", "newsletter", 9L)), db.popupDao().getAllSeenPopups().first())
        db.programDao().insert(LocalFavoriteProgram("p1", 101))
        assertEquals(listOf(LocalFavoriteProgram("p1", 101)), db.programDao().getByEventId(101))
        db.checklistsDao().create(Checklist("c1", "Sunscreen"))
        // delete flags the row instead of removing it: single() still finds exactly one row, with
        // deleted set.
        db.checklistsDao().delete("c1")
        assertTrue(db.checklistsDao().get().first().single().deleted)
        db.trackingDao().create(Tracking(1L, "Home"))
        // The tracking read is run on Dispatchers.IO, off the runBlocking thread.
        assertEquals(listOf(Tracking(1L, "Home")), withContext(Dispatchers.IO) { db.trackingDao().get() })

        // Resolving the ViewModel fails the test if any of its dependencies is missing from the
        // Koin modules.
        koin.get<NewsViewModel>()
        // The last expression sets the type of runBlocking and so of the test method. Unit keeps
        // the method void, as JUnit requires.
        Unit
    }
}
