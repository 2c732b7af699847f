/*
 * Drives the Compose glossary screens through their semantics tree. nodes lays out the ComposeView
 * that is the fragment view's first child and flattens the unmerged tree, and texts, node and
 * click build on it. The test opens a term with an image and comes back, filters by search, jumps
 * to a letter and opens a plain term. It checks both the visible text and the ViewModels' uiState.
 */
package at.zaldano.android.ui.glossary

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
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
import at.zaldano.android.ui.awaitUntil
import at.zaldano.android.ui.openScreen
import at.zaldano.android.ui.shown
import coil3.compose.AsyncImagePainter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

// Native graphics: Coil decodes the term's image with ImageDecoder, which the legacy mode lacks.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlossaryTest : AppTest() {

    @Test
    fun termsGroupUnderInitialsTheSearchFiltersAnInitialScrollsAndATermOpensItsDetail() {
        val activity = openScreen(HomeFragmentDirections.openGlossaryFragment("${backend.baseUrl}wp-json/loop-redbull/v1/glossary"))
        // Empty while the fragment or its view does not exist yet, so the waits can poll it
        // safely.
        fun screen() = activity.shown<GlossaryFragment>()?.view?.let(::texts).orEmpty()
        awaitUntil { "Apex" in screen() }

        // a term with an image: Coil fetches it from the backend
        click(activity.shown<GlossaryFragment>()!!.requireView(), "Apex")
        // Reads the AsyncImagePainter out of the image node's modifiers by reflection over their
        // declared fields and returns its current state. It stays null until the node and painter
        // exist.
        fun imageState() = activity.shown<GlossaryDetailFragment>()?.view?.let(::nodes)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("glossary image") }
            ?.layoutInfo?.getModifierInfo()?.firstNotNullOfOrNull { info ->
                info.modifier.javaClass.declaredFields.map { it.isAccessible = true; it.get(info.modifier) }.filterIsInstance<AsyncImagePainter>().firstOrNull()
            }?.state?.value
        awaitUntil { imageState() is AsyncImagePainter.State.Success }
        // The painter's request points at the term's image on the test backend.
        assertEquals("${backend.baseUrl}images/red.png", (imageState() as AsyncImagePainter.State.Success).result.request.data)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { "Apex" in screen() }
        val vm = activity.shown<GlossaryFragment>()!!.vm
        // Maps each initial to the titles in its group, in the order uiState holds them.
        fun shownTitles() = vm.uiState.value.items.mapValues { (_, items) -> items.map { it.title } }
        // Within a letter the titles keep the state's order: Box comes before Blue flag.
        assertEquals(mapOf("A" to listOf("Apex"), "B" to listOf("Box", "Blue flag"), "D" to listOf("DRS"),
            "P" to listOf("Paddock", "Pole position"), "S" to listOf("Safety car")), shownTitles())

        val glossaryView = activity.shown<GlossaryFragment>()!!.requireView()
        // Calls the search field's SetText action directly, as typing would.
        node(glossaryView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("FLAG"))
        awaitUntil { "Apex" !in screen() && "Blue flag" in screen() }
        // Upper-case "FLAG" still matches, and only Blue flag is left.
        assertEquals(mapOf("B" to listOf("Blue flag")), shownTitles())
        val highlighted = nodes(glossaryView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.single { it.text == "Blue flag" }
        // The highlight covers "flag": "Blue " takes indices 0 to 4, so the span runs from 5 up to
        // 9, exclusive.
        assertEquals(listOf(5 to 9), highlighted.spanStyles.map { it.start to it.end })
        node(glossaryView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        // Empty search text brings back every term.
        awaitUntil { "Apex" in screen() }

        click(glossaryView, "S")
        // Tapping the letter S moves the list so Safety car shows and Apex is out of view.
        awaitUntil { "Apex" !in screen() && "Safety car" in screen() }
        assertEquals(10, vm.uiState.value.selectedLetter)

        click(glossaryView, "Safety car")
        val detailTexts = listOf("Glossary", "Safety car", "Leads the field at reduced speed after an incident.")
        // The detail screen shows the heading, the title and the description as plain text.
        awaitUntil { activity.shown<GlossaryDetailFragment>()?.view?.let(::texts).orEmpty().containsAll(detailTexts) }
        // The state keeps the raw HTML description and a null image for this term.
        assertEquals(GlossaryDetailItem("Safety car", "<p>Leads the field at reduced speed after an incident.</p>", null),
            activity.shown<GlossaryDetailFragment>()!!.vm.uiState.value.item)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> {
        // Compose lays out while drawing, which Robolectric does not do: the test lays it out.
        val owner = (view as ViewGroup).getChildAt(0) as ViewRootForTest
        // Forces measure and layout so the semantics tree reflects the latest state.
        owner.measureAndLayoutForTest()
        val root = owner.semanticsOwner.unmergedRootSemanticsNode
        // Pre-order walk: each node comes before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root)
    }

    /**
     * Texts are trimmed, so padding whitespace does not break the comparisons.
     */
    private fun texts(view: View) = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } }

    private fun node(view: View, where: (SemanticsNode) -> Boolean) = nodes(view).first(where)

    /**
     * Takes the first node with a text equal to text and runs its OnClick action. Indexing the
     * config with [] throws if that node has no click action.
     */
    private fun click(view: View, text: String) =
        node(view) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.config[SemanticsActions.OnClick].action!!()
}
