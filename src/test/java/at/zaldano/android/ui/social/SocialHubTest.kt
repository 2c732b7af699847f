/*
 * Tests the social hub in four ways. The screen opened from Home, with chips per post type and
 * posts that can be tapped. SocialHubViewModel, given a SocialApi registered through Koin that
 * returns three posts. The relative age text of a SocialPost. And a reused SocialHubItemVH row.
 * The screen test waits with awaitUntil and shown, reads the lists through simpleAdapter, and
 * checks the intent a tap starts and the toast shown when no activity handles that intent.
 */
package at.zaldano.android.ui.social

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.R
import at.zaldano.android.data.social.SocialMediaType.ALL
import at.zaldano.android.data.social.SocialMediaType.FACEBOOK
import at.zaldano.android.data.social.SocialMediaType.INSTAGRAM
import at.zaldano.android.data.social.SocialMediaType.TIKTOK
import at.zaldano.android.data.BackendResponse
import at.zaldano.android.data.social.SocialApi
import at.zaldano.android.data.social.SocialPost
import at.zaldano.android.data.social.SocialPostResponse
import at.zaldano.android.databinding.ItemSocialHubBinding
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.ui.home.HomeFragmentDirections
import at.zaldano.android.ui.awaitUntil
import at.zaldano.android.ui.openScreen
import at.zaldano.android.ui.shown
import com.zenderio.toolkit.kotlin.UI.simplerv.simpleAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class SocialHubTest : AppTest() {
    /**
     * Builds a measure spec of exactly size pixels, so a bare row can be given a real size.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun chipsForThePostsTypesFilterThePostsAndATapOpensThePost() {
        // The social feed URL of event 101 under the backend is passed to the screen together with
        // its title.
        val url = "${backend.baseUrl}wp-json/loop-redbull/v1/events/101/social"
        val activity = openScreen(HomeFragmentDirections.openSocialHubFragment(url, "Social wall"))
        // These lateinit locals are assigned inside the awaitUntil block and read after it.
        lateinit var chips: RecyclerView
        lateinit var posts: RecyclerView
        awaitUntil {
            // Returning false keeps the wait going while the fragment or its view is not there
            // yet.
            val view = activity.shown<SocialHubFragment>()?.view ?: return@awaitUntil false
            chips = view.findViewById(R.id.rv_social_media_types)
            posts = view.findViewById(R.id.rv_social_posts)
            // Waits for all five posts and a bound first row, since the time text is read from
            // that row next.
            posts.simpleAdapter!!.currentList.size == 5 && posts.findViewHolderForAdapterPosition(0) != null
        }
        fun shownTypes() = posts.simpleAdapter!!.currentList.map { (it as SocialHubItem).type }
        // All comes first, then the post types.
        assertEquals(listOf(ALL, TIKTOK, INSTAGRAM, FACEBOOK), chips.simpleAdapter!!.currentList.map { (it as SocialMediaTypeItem).type })
        val time = posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_post_time).text
        // The age depends on the current time, so only its shape is matched: digits, one unit out
        // of s, m, h, d, mo or y, then ago.
        assertTrue(time.toString(), Regex("\\d+(s|m|h|d|mo|y) ago").matches(time))

        // The third chip may not be laid out yet; scrolling to it and waiting for its holder makes
        // it available to click.
        chips.scrollToPosition(2)
        awaitUntil { chips.findViewHolderForAdapterPosition(2) != null }
        chips.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.chip).performClick()
        // Choosing INSTAGRAM leaves only the two Instagram posts.
        awaitUntil { shownTypes() == listOf(INSTAGRAM, INSTAGRAM) }

        val app = RuntimeEnvironment.getApplication()
        // performClick returns true only when a click listener ran, so this waits for a bound row
        // that has its listener.
        awaitUntil { posts.findViewHolderForAdapterPosition(0)?.itemView?.performClick() == true }
        // Robolectric records the intent the tap started: a VIEW intent carrying the article URL
        // of post 802.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${backend.baseUrl}pages/article.html?social=802", intent.dataString)

        // checkActivities(true) makes Robolectric throw from startActivity when no activity
        // resolves the intent, so the same tap now ends in the no-app toast.
        shadowOf(app).checkActivities(true)
        posts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(app.getString(R.string.no_app_installed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chipsComeFromTheTypesPresentAndPostsOfNoKnownTypeShowOnlyUnderAll() {
        // The posts differ only by id and source, and the date is fixed because the age plays no
        // part here.
        fun post(id: Long, source: String) = SocialPost(id, "2026-01-01T00:00:00Z", null, null, "u$id", "i$id", source)
        // The SocialApi is registered before the ViewModel is fetched and returns the same three
        // posts for any URL.
        loadKoinModules(module {
            single<SocialApi> { object : SocialApi {
                override suspend fun getPosts(socialHubUrl: String) =
                    BackendResponse(SocialPostResponse(listOf(post(1, "Instagram"), post(2, "Other"), post(3, "Instagram"))))
            } }
        })
        val vm = GlobalContext.get().get<SocialHubViewModel>()
        // Rows that are not a SocialHubItem, such as an empty state, map to null.
        fun shownIds() = vm.socialHubPosts.value!!.data!!.map { (it as? SocialHubItem)?.postId }
        vm.loadSocialPosts("feed", false)

        awaitUntil { vm.socialHubPosts.value is Loaded }
        // The chips come from the sources present: All and Instagram, with no chip for Other, and
        // All starts selected.
        assertEquals(listOf(ALL to true, INSTAGRAM to false), vm.socialMediaTypes.value!!.data!!.map { it.type to it.selected })
        // Under All, post 2 with its unknown source is listed as well.
        assertEquals(listOf(1L, 2L, 3L), shownIds())
        vm.updateSelection(INSTAGRAM)
        assertEquals(listOf(1L, 3L), shownIds())
        assertEquals(listOf(ALL to false, INSTAGRAM to true), vm.socialMediaTypes.value!!.data!!.map { it.type to it.selected })
        // No post here is of type FACEBOOK, so the list becomes the ViewModel's emptyState.
        vm.updateSelection(FACEBOOK)
        assertEquals(vm.emptyState, vm.socialHubPosts.value!!.data)
    }

    @Test
    fun timeAgoIsTheRoundedLargestUnit() {
        val context = RuntimeEnvironment.getApplication()
        // The post time is now minus the given minutes, written as an ISO date-time in the given
        // offset.
        fun ago(minutes: Long, offset: ZoneOffset = ZoneOffset.UTC) = SocialPost(1, OffsetDateTime.now(offset).minusMinutes(minutes).toString(), null, null, "u", "i", "Instagram")
            .getTimeDifferenceText(context)
        assertEquals("5m", ago(5))
        // The value is rounded: 170 minutes is about 2.83 hours and shows as 3h, and 2880 minutes
        // shows as 2d.
        assertEquals("3h", ago(170))
        assertEquals("2d", ago(2 * 24 * 60))
        // A time 30 minutes in the future gives a negative age, which shows as 0s.
        assertEquals("0s", ago(-30))
        // a time in another offset counts from its own instant; a post without one shows no age
        assertEquals("3h", ago(170, ZoneOffset.ofHours(5)))
        assertEquals("3h", ago(170, ZoneOffset.ofHours(-7)))
        assertNull(SocialPost(1, null, null, null, "u", "i", "Instagram").getTimeDifferenceText(context))
    }

    @Test
    fun aRowBoundToAPostWithoutImageTypeOrDateShowsNothingOfThePostBefore() {
        // A bare FrameLayout wrapped in the app theme is enough to build the holder outside any
        // list.
        val holder = SocialHubItemVH(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RedBullRingAndroid)))
        val row = ItemSocialHubBinding.bind(holder.itemView)
        holder.itemView.run { measure(exactly(300), exactly(400)); layout(0, 0, 300, 400) } // so the image loads
        // Setting mData binds the row to a post with an image URL under the backend and the
        // INSTAGRAM type.
        holder.mData = SocialHubItem(1, "5m", "u", "${backend.baseUrl}images/blue.png", INSTAGRAM)
        // Waits until the image has loaded as a bitmap.
        awaitUntil { row.ivPost.drawable is BitmapDrawable }
        val image = row.ivPost.drawable
        // The second post has no time, an empty image URL and no type.
        holder.mData = SocialHubItem(2, null, "u", "", null)
        // The previous drawable must be replaced, so the reused row does not keep post 1's
        // picture.
        awaitUntil { row.ivPost.drawable !== image }
        // Without a time the age text is empty, and without a type no type icon is set.
        assertEquals("", row.tvPostTime.text.toString())
        assertNull(row.ivSocialMediaTypeIcon.drawable)
    }
}
