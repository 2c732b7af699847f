/*
 * Tests the FAQ screen and FaqViewModel against the backend's FAQ data for event 101. The first
 * test opens FaqFragment through Home's navigation and works through the category chips, expanding
 * an answer, search with the matched word highlighted, and the empty text. The second drives the
 * view model directly: a keyword that matches only an answer, the keyword kept when a category is
 * chosen, and a failed load.
 */
package at.zaldano.android.ui.more.faq

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.R
import at.zaldano.android.ui.openFragment
import at.zaldano.android.ui.row
import at.zaldano.android.ui.texts
import at.zaldano.android.ui.home.HomeFragmentDirections
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class FaqTest : AppTest() {
    /**
     * A getter, so the URL is read from backend each time it is needed.
     */
    private val url get() = backend.baseUrl + "wp-json/loop-redbull/v1/events/101/faq"

    @Test
    fun `FAQ shows questions under chips, filters by category and search, expands answers`() {
        val view = openFragment<FaqFragment>(HomeFragmentDirections.openFaqFragment(url)).requireView()
        val chips = view.findViewById<RecyclerView>(R.id.rv_faq_category_chips)
        val faqs = view.findViewById<RecyclerView>(R.id.rv_faq)
        // All four questions are shown before any chip is chosen.
        idleUntil { faqs.texts(R.id.tv_question_title).size == 4 }
        assertEquals(listOf("All", "Tickets", "Arrival"), chips.texts(R.id.chip))

        chips.row("Arrival", R.id.chip).findViewById<View>(R.id.chip).performClick()
        idleUntil { faqs.texts(R.id.tv_question_title).size == 2 }
        assertEquals(listOf("Is there parking at the circuit?", "Is there a shuttle bus?"), faqs.texts(R.id.tv_question_title))

        // The second row laid out is the shuttle question after the Arrival filter.
        val answer = faqs.getChildAt(1).findViewById<TextView>(R.id.tv_question_content)
        assertEquals(View.GONE, answer.visibility)
        faqs.getChildAt(1).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        // trim() drops surrounding whitespace from the rendered answer text.
        assertEquals("Shuttles run every 15 minutes from the train station.", answer.text.toString().trim())

        val search = view.findViewById<EditText>(R.id.et_search)
        search.setText("Shuttle")
        idleUntil { faqs.texts(R.id.tv_question_title) == listOf("Is there a shuttle bus?") }
        val title = faqs.getChildAt(0).findViewById<TextView>(R.id.tv_question_title).text as Spanned
        // single() requires exactly one highlighted range in the title.
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // The search "Shuttle" highlights "shuttle" as written in the question, so matching
        // ignores case.
        assertEquals("shuttle", title.substring(title.getSpanStart(span), title.getSpanEnd(span)))

        search.setText("zebra")
        // No question or answer contains the word, so the list shows its empty-state row.
        idleUntil { faqs.texts(R.id.tvDescriptionEmpty) == listOf("No questions found.") }
    }

    @Test
    fun `keyword matches answers too and stays applied when the category changes, a failed load fails`() {
        val vm = GlobalContext.get().get<FaqViewModel>()
        vm.loadFaqs(url)
        idleUntil { vm.faqItems.value is Loaded && vm.faqCategories.value is Loaded }
        // Upper case is used and no question contains the words, so the match is case-insensitive
        // and also looks at answers.
        vm.filter("BOX OFFICE")
        assertEquals(listOf("Where do I get my tickets?"), vm.faqItems.value!!.data!!.map { (it as FaqItem).question })

        vm.filter(vm.faqCategories.value!!.data!!.first { it.name == "Arrival" })
        // The keyword stays applied with the Arrival category, and no Arrival question matches it,
        // so the result is the empty state.
        assertEquals(EmptyStateData.one("No questions found."), vm.faqItems.value!!.data)

        vm.loadFaqs(backend.baseUrl + "wp-json/loop-redbull/v1/events/101/none")
        // A path the backend does not serve ends the load in Failed.
        idleUntil { vm.faqItems.value is Failed }
    }
}
