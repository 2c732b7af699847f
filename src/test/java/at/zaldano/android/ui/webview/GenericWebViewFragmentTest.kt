/*
 * Robolectric tests of the generic web-view screen. The screen is reached either by tapping the
 * first news row or by navigating straight to it with a URL and the title "Article". The tests
 * then read what the WebView loaded through its shadow, drive its client with fake link taps, and
 * inspect what the share action starts. The open helper waits for the fragment to become current
 * before looking up R.id.webview.
 */
package at.zaldano.android.ui.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.ui.news.currentFragment
import at.zaldano.android.ui.news.launchMain
import at.zaldano.android.ui.news.navController
import at.zaldano.android.ui.news.openNewsTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GenericWebViewFragmentTest : AppTest() {

    private fun MainActivity.open(url: String): WebView {
        navController.navigate(NavGraphDirections.openGenericWebViewFragment(url, "Article"))
        idleUntil { currentFragment is GenericWebViewFragment }
        return findViewById(R.id.webview)
    }

    /**
     * Builds a main-frame GET with a user gesture and no redirect, the shape of a tapped link;
     * only the URL differs between calls.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mutableMapOf<String, String>()
    }

    @Test
    fun newsItemOpensItsArticleAndShareSendsTheUrl() {
        val a = launchMain()
        openNewsTab(a)
        // Taps the first news row, which the asserts below expect to be item 301, titled "Grid
        // confirmed for the Summer Grand Prix".
        a.findViewById<RecyclerView>(R.id.rv_news).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { a.currentFragment is GenericWebViewFragment }
        val url = "${backend.baseUrl}pages/article.html?news=301"
        assertEquals(url, shadowOf(a.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("Grid confirmed for the Summer Grand Prix", a.findViewById<Toolbar>(R.id.toolbar).title)

        a.findViewById<View>(R.id.ivAction).performClick()
        // The started intent wraps the send intent under EXTRA_INTENT, as a chooser does, so the
        // real ACTION_SEND intent is unwrapped before checking it.
        val send = shadowOf(a).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun linksLoadInsideAndPdfsThroughTheDocumentsViewer() {
        val web = launchMain().open("${backend.baseUrl}pages/article.html")
        val client = shadowOf(web).webViewClient

        // A true result means the client handled the link itself by loading it into the same
        // WebView, which lastLoadedUrl then shows.
        assertTrue(client.shouldOverrideUrlLoading(web, link("${backend.baseUrl}pages/other.html")))
        assertEquals("${backend.baseUrl}pages/other.html", shadowOf(web).lastLoadedUrl)

        // PDFs are not loaded directly: their URL goes, unencoded, into the url parameter of the
        // Google Docs embedded viewer.
        assertTrue(client.shouldOverrideUrlLoading(web, link("${backend.baseUrl}files/map.pdf")))
        assertEquals("https://docs.google.com/gview?embedded=true&url=${backend.baseUrl}files/map.pdf", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun emptyUrlShowsTheEmptyStateAndNoShareAction() {
        val a = launchMain()
        // An empty URL still opens the screen, which then hides the WebView rather than loading
        // anything.
        val web = a.open("")
        assertEquals(View.GONE, web.visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layout_empty_state).visibility)
        // Checked as not VISIBLE, so either GONE or INVISIBLE passes.
        assertTrue(a.findViewById<View>(R.id.ivAction).visibility != View.VISIBLE)
    }
}
