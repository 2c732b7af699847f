package at.zaldano.android.ui.glossary

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import at.zaldano.android.AppTest
import at.zaldano.android.data.glossary.GlossaryDetailItem
import at.zaldano.android.ui.glossary.detail.GlossaryDetailFragment
import at.zaldano.android.ui.home.HomeFragmentDirections
import at.zaldano.android.ui.openScreen
import at.zaldano.android.ui.shown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class GlossaryTest : AppTest() {

    @Test
    fun termsGroupUnderInitialsTheSearchFiltersAnInitialScrollsAndATermOpensItsDetail() {
        val activity = openScreen(HomeFragmentDirections.openGlossaryFragment("${backend.baseUrl}wp-json/loop-redbull/v1/glossary"))
        fun screen() = activity.shown<GlossaryFragment>()?.view?.let(::texts).orEmpty()
        idleUntil { "Apex" in screen() }
        val vm = activity.shown<GlossaryFragment>()!!.vm
        fun shownTitles() = vm.uiState.value.items.mapValues { (_, items) -> items.map { it.title } }
        assertEquals(mapOf("A" to listOf("Apex"), "B" to listOf("Box", "Blue flag"), "D" to listOf("DRS"),
            "P" to listOf("Paddock", "Pole position"), "S" to listOf("Safety car")), shownTitles())

        val glossaryView = activity.shown<GlossaryFragment>()!!.requireView()
        node(glossaryView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("FLAG"))
        idleUntil { "Apex" !in screen() && "Blue flag" in screen() }
        assertEquals(mapOf("B" to listOf("Blue flag")), shownTitles())
        node(glossaryView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        idleUntil { "Apex" in screen() }

        click(glossaryView, "S")
        idleUntil { "Apex" !in screen() && "Safety car" in screen() }
        assertEquals(10, vm.uiState.value.selectedLetter)

        click(glossaryView, "Safety car")
        idleUntil { activity.shown<GlossaryDetailFragment>()?.view?.let(::texts).orEmpty().contains("Leads the field at reduced speed after an incident.") }
        val detail = activity.shown<GlossaryDetailFragment>()!!
        assertEquals(GlossaryDetailItem("Safety car", "<p>Leads the field at reduced speed after an incident.</p>", null), detail.vm.uiState.value.item)
        assertEquals(listOf("Glossary", "Safety car"), texts(detail.requireView()).take(2))
    }

    private fun nodes(view: View): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = ((view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root)
    }

    private fun texts(view: View) = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }

    private fun node(view: View, where: (SemanticsNode) -> Boolean) = nodes(view).first(where)

    private fun click(view: View, text: String) =
        node(view) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.config[SemanticsActions.OnClick].action!!()
}
