/*
 * Robolectric checks of two toolkit helpers. A SimpleRvAdapter given plain Ints, for which it has
 * no row factory, must still produce one row per item once the list is measured and laid out by
 * hand. loadAsBitmapFile on a fresh view, which has no size yet, must return null.
 */
package com.zenderio.toolkit.kotlin

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.loadAsBitmapFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The toolkit's list adapter and view helpers, which the screens rest on. */
class ToolkitTest : AppTest() {

    @Test
    fun itemsNoFactoryKnowsGetEmptyRowsAndTheListStillShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = SimpleRvAdapter().apply { submitList(listOf(1, 2)) }
        // Runs whatever submitList posted to the main looper, so the items are in the adapter
        // before layout.
        shadowOf(getMainLooper()).idle()
        // The list is measured and placed at 300 by 300 by hand, which is what creates its child
        // views for childCount to count.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 300)
        assertEquals(2, list.childCount)
    }

    @Test
    fun aViewNotYetLaidOutGivesNoImageFile() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertNull(View(activity).loadAsBitmapFile())
    }
}
