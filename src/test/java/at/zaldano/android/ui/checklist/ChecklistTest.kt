/*
 * Tests the checklist screen end to end and the sort order of ChecklistViewModel. The first test
 * opens ChecklistFragment with the checklist URL of event 101 and reads rows from the adapter's
 * current list. It ticks a row and enters items through the entry row the action icon inserts at
 * position 0. Then it checks that everything stays after leaving the screen and coming back. The
 * second test seeds ChecklistsDao directly and reads the order from checklistItems.
 */
package at.zaldano.android.ui.checklist

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.R
import at.zaldano.android.data.checklist.Checklist
import at.zaldano.android.data.checklist.ChecklistsDao
import at.zaldano.android.ui.home.HomeFragmentDirections
import at.zaldano.android.ui.navController
import at.zaldano.android.ui.awaitUntil
import at.zaldano.android.ui.openScreen
import at.zaldano.android.ui.shown
import com.zenderio.toolkit.kotlin.UI.simplerv.simpleAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.threeten.bp.Instant

class ChecklistTest : AppTest() {
    private val url get() = "${backend.baseUrl}wp-json/loop-redbull/v1/events/101/checklist"

    @Test
    fun ticksAndOwnItemsStayAfterReopeningAndAnEmptyEntryAddsNothing() {
        val activity = openScreen(HomeFragmentDirections.openChecklistFragment(url))
        fun view() = activity.shown<ChecklistFragment>()?.view
        fun rv() = view()!!.findViewById<RecyclerView>(R.id.rvCheckListItems)
        fun rows() = view()?.let { rv().simpleAdapter!!.currentList }.orEmpty()
        // A ticked item gets a "+" prefix, and any row that is not a ChecklistItem, such as the
        // entry row, becomes "-", so one list comparison covers text, ticks and order.
        fun texts() = rows().map { if (it is ChecklistItem) (if (it.checked) "+" else "") + it.text else "-" }
        // Tapping ivAction puts an entry row at adapter position 0. IME_ACTION_DONE on its
        // EditText submits whatever text was set.
        fun enter(text: String) {
            view()!!.findViewById<android.view.View>(R.id.ivAction).performClick()
            // The entry ViewHolder exists only once the adapter has applied the new list and laid
            // it out, so the test waits for it before typing.
            awaitUntil { rv().findViewHolderForAdapterPosition(0) is ChecklistEntryItemVH }
            rv().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.etChecklistName).apply {
                setText(text)
                onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
        }
        awaitUntil { texts().firstOrNull() == "Ticket (printed or in the wallet app)" }
        assertEquals(listOf("Ticket (printed or in the wallet app)", "Ear protection", "Rain jacket", "Sun screen", "Power bank"), texts())

        // While position 1 is not yet bound the safe calls yield null rather than true, so the
        // wait repeats until a click actually lands on that row.
        awaitUntil { rv().findViewHolderForAdapterPosition(1)?.itemView?.performClick() == true }
        // The ticked item moves behind all open items, to the end.
        awaitUntil { texts().last() == "+Ear protection" }
        // Submitting empty text only closes the entry row; the expected list below shows that no
        // item was added.
        enter("")
        awaitUntil { rows().none { it is ChecklistEntryItem } }
        enter("Gloves")
        // Gloves joins the end of the open items, and the ticked Ear protection stays last.
        val expected = listOf("Ticket (printed or in the wallet app)", "Rain jacket", "Sun screen", "Power bank", "Gloves", "+Ear protection")
        awaitUntil { texts() == expected }

        // Leaving and navigating again builds a new fragment, so the expected list has to come
        // back from what was stored, not from the old view.
        activity.navController.navigateUp()
        activity.navController.navigate(HomeFragmentDirections.openChecklistFragment(url))
        awaitUntil { texts() == expected }
    }

    @Test
    fun openItemsComeFirstOldestChangeFirstThenDoneItemsLatestTickFirst() = runBlocking {
        val dao = GlobalContext.get().get<ChecklistsDao>()
        // a and b get creation times of 10 and 20 seconds; c and d get none.
        dao.create(listOf(Checklist("a", "A", createDataTime = Instant.ofEpochSecond(10)), Checklist("b", "B", createDataTime = Instant.ofEpochSecond(20)), Checklist("c", "C"), Checklist("d", "D")))
        dao.updateState("a", false, Instant.ofEpochSecond(50))
        dao.updateState("c", true, Instant.ofEpochSecond(100))
        dao.updateState("d", true, Instant.ofEpochSecond(200))
        val vm = GlobalContext.get().get<ChecklistViewModel>()
        // Expected order: the five remote items c1 to c5, then the open b (created at 20) before a
        // (changed at 50), then the ticked d (ticked at 200) before c (ticked at 100).
        vm.loadChecklists(url)

        awaitUntil { vm.checklistItems.value?.data?.size == 9 }
        assertEquals(listOf("c1", "c2", "c3", "c4", "c5", "b", "a", "d", "c"), vm.checklistItems.value!!.data!!.map { (it as ChecklistItem).id })
    }
}
