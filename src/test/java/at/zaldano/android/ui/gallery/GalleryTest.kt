/*
 * Opens the gallery of event 101 with an explicit id order and checks the grid and then the detail
 * pager. The wait loop both finds the RecyclerView and checks that GalleryItems have arrived. It
 * returns false while the fragment's view does not exist yet. The assertions cover item order,
 * span sizes, a tile's date text, and which page the pager opens on.
 */
package at.zaldano.android.ui.gallery

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import at.zaldano.android.AppTest
import at.zaldano.android.R
import at.zaldano.android.ui.home.HomeFragmentDirections
import at.zaldano.android.ui.navController
import at.zaldano.android.ui.awaitUntil
import at.zaldano.android.ui.openScreen
import at.zaldano.android.ui.shown
import android.widget.TextView
import com.zenderio.toolkit.kotlin.UI.simplerv.simpleAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class GalleryTest : AppTest() {

    @Test
    fun gridFollowsTheGivenIdsSpansEveryFifthAndOpensThePagerAtTheTappedImage() {
        // This order is passed to the screen, and the grid has to show its items in exactly this
        // order.
        val order = longArrayOf(556, 553, 551, 555, 552, 554)
        val url = "${backend.baseUrl}wp-json/loop-redbull/v1/events/101/gallery"
        val activity = openScreen(HomeFragmentDirections.openGalleryFragment(url, order))
        lateinit var rv: RecyclerView
        awaitUntil {
            rv = activity.shown<GalleryFragment>()?.view?.findViewById(R.id.rv_gallery) ?: return@awaitUntil false
            rv.simpleAdapter?.currentList?.firstOrNull() is GalleryItem
        }

        assertEquals(order.toList(), rv.simpleAdapter!!.currentList.map { (it as GalleryItem).id })
        val spans = (rv.layoutManager as GridLayoutManager).spanSizeLookup
        // Each fifth position, index 4 here, spans two columns, and every other tile spans one.
        assertEquals(listOf(1, 1, 1, 1, 2, 1), (0 until 6).map(spans::getSpanSize))
        val third = rv.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("04.07.2026", third.findViewById<TextView>(R.id.tv_gallery_time).text.toString())

        // The tapped tile is at adapter position 2, so the pager has to open on page 2 of the same
        // six images.
        third.performClick()
        awaitUntil { activity.shown<GalleryDetailFragment>() != null }
        assertEquals(R.id.galleryDetailFragment, activity.navController.currentDestination?.id)
        val pager = activity.shown<GalleryDetailFragment>()!!.requireView().findViewById<ViewPager2>(R.id.vpGallery)
        assertEquals(2, pager.currentItem)
        assertEquals(6, pager.adapter!!.itemCount)
    }
}
