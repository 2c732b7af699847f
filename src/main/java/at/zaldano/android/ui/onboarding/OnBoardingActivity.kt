/*
 * Runs a button-driven onboarding pager. onCreate uses either the full page list or only the push
 * page, depending on vm.onBoardingEnabled, and on each page change it rewires the next and skip
 * buttons by page type. Button handlers record choices in the view model and may request runtime
 * permissions. They then call onNextClick, which scrolls one page or, past the last page, marks
 * onboarding done and opens MainActivity. Permission answers arrive in onRequestPermissionsResult,
 * which advances the pager.
 */
package at.zaldano.android.ui.onboarding

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageView.ScaleType.CENTER_CROP
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import at.zaldano.android.databinding.ActivityOnboardingBinding
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import com.google.android.material.tabs.TabLayoutMediator
import com.zenderio.toolkit.kotlin.Global.ToolkitApp
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingActivity : FragmentActivity() {

    private val vm: OnBoardingViewModel by viewModel()
    /**
     * NONE skips locking, so the binding must only be read on the main thread. Its first read in
     * onCreate inflates the layout.
     */
    internal val vb: ActivityOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate, and onNextClick reads it, so no button handler may run before
     * onCreate.
     */
    lateinit var adapter: OnBoardingPagerAdapter

    /**
     * These codes route onRequestPermissionsResult to the right branch, so the two must stay
     * different.
     */
    private val locationAccessCode = 101
    private val notificationAccessCode = 102

    internal fun onNextClick() {
        with(vb.vpOnBoardingViewPager) {
            // With five pages, pressing next on index 4 gives 5, which equals itemCount, so
            // closeOnBoarding runs instead of a scroll.
            val nextPageIndex = currentItem + 1
            if (nextPageIndex < this@OnBoardingActivity.adapter.itemCount) setCurrentItem(nextPageIndex, true)
            else closeOnBoarding()
        }
    }

    internal fun onClickTracking(enable: Boolean) {
        vm.enableAnalytics(enable)
        onNextClick()
    }

    internal fun onClickLocationAccess(enable: Boolean) {
        if (enable) {
            // request location permissions
            if (ActivityCompat.checkSelfPermission(ToolkitApp.context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(ToolkitApp.context, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request is made only when neither fine nor coarse access is granted. If
                // either is already held, the page advances at once.
                ActivityCompat.requestPermissions(this, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), locationAccessCode)
            } else onNextClick()
        } else {
            // we skip this step
            onNextClick()
        }
    }

    private val nextOnBoardingButton = OnBoardingButton(R.string.button_next)
    private val notificationItem = OnBoardingViewData(
        type = OnBoardingTyp.PUSH,
        imageRes = R.drawable.onboarding_push,
        titleRes = R.string.onboarding_title_push,
        messageRes = R.string.onboarding_message_push,
        buttonNext = OnBoardingButton(R.string.button_confirm),
        buttonSkip = OnBoardingButton(R.string.button_reject),
        imageScaleType = CENTER_CROP
    )
    /**
     * listOfNotNull drops the push page below API 33, where POST_NOTIFICATIONS is not a runtime
     * permission. That leaves four pages instead of five.
     */
    private val allOnBoardingItems: List<OnBoardingViewData> = listOfNotNull(
        OnBoardingViewData(
            type = OnBoardingTyp.EVENTS,
            imageRes = R.drawable.onboarding_events,
            titleRes = R.string.onboarding_title_events,
            messageRes = R.string.onboarding_message_events,
            buttonNext = nextOnBoardingButton,
            imageScaleType = CENTER_CROP
        ),
        OnBoardingViewData(
            type = OnBoardingTyp.NEWS,
            imageRes = R.drawable.onboarding_news,
            titleRes = R.string.onboarding_title_news,
            messageRes = R.string.onboarding_message_news,
            buttonNext = nextOnBoardingButton
        ),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) notificationItem else null,
        OnBoardingViewData(
            type = OnBoardingTyp.MAP,
            imageRes = R.drawable.onboarding_map,
            titleRes = R.string.onboarding_title_map,
            messageRes = R.string.onboarding_message_map,
            buttonNext = OnBoardingButton(R.string.button_confirm),
            buttonSkip = OnBoardingButton(R.string.button_reject)
        ),
        OnBoardingViewData(
            type = OnBoardingTyp.TRACKING,
            buttonNext = OnBoardingButton(R.string.button_confirm),
            buttonSkip = OnBoardingButton(R.string.button_reject)
        )
    )
    /**
     * Used alone when full onboarding is disabled. On its single page, next gives index 1, which
     * equals itemCount 1, so the activity closes right after the push choice.
     */
    private val notificationOnBoardingItem: List<OnBoardingViewData> = listOf(notificationItem)

    internal fun onPushClicked(enable: Boolean) {
        // Called before the branch, so both confirm and reject mark the request.
        vm.pushNotificationsRequested(true)
        if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // request notifications permissions
            if (ActivityCompat.checkSelfPermission(ToolkitApp.context, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(POST_NOTIFICATIONS), notificationAccessCode)
            } else {
                onNextClick()
            }
        } else {
            // we skip this step
            onNextClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        // This local list shadows the field. The page callback below indexes this same list, so
        // positions always match the adapter's data.
        val allOnBoardingItems =
            if (vm.onBoardingEnabled) allOnBoardingItems else notificationOnBoardingItem
        adapter = OnBoardingPagerAdapter(
            onBoardingData = allOnBoardingItems,
            fm = supportFragmentManager,
            lifecycle = this.lifecycle
        )

        vb.vpOnBoardingViewPager.apply {
            adapter = this@OnBoardingActivity.adapter
            // Swiping is disabled next, so pages change only through setCurrentItem in
            // onNextClick, driven by the buttons.
            offscreenPageLimit = 2
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Captured per selection so both listeners dispatch on this page's type.
                    val data = allOnBoardingItems[position]

                    // Show or hide buttons
                    val buttonNext = allOnBoardingItems[position].buttonNext
                    vb.btnNext.text = getString(buttonNext.buttonTextRes)
                    vb.btnNext.setOnClickListener {
                        when (data.type) {
                            OnBoardingTyp.NEWS, OnBoardingTyp.EVENTS -> onNextClick()
                            OnBoardingTyp.MAP -> onClickLocationAccess(true)
                            OnBoardingTyp.TRACKING -> onClickTracking(true)
                            OnBoardingTyp.PUSH -> onPushClicked(true)
                        }
                    }

                    val buttonSkip = allOnBoardingItems[position].buttonSkip

                    // The skip listener is replaced only when the page defines a skip button, so
                    // on pages without one the previous page's listener stays attached.
                    vb.btnSkip.makeVisibleIfTrue(buttonSkip != null)
                    if (buttonSkip != null) {
                        vb.btnSkip.text = getString(buttonSkip.buttonTextRes)

                        vb.btnSkip.setOnClickListener {
                            when (data.type) {
                                OnBoardingTyp.NEWS, OnBoardingTyp.EVENTS -> Unit // this should never get called
                                OnBoardingTyp.MAP -> onClickLocationAccess(false)
                                OnBoardingTyp.TRACKING -> onClickTracking(false)
                                OnBoardingTyp.PUSH -> onPushClicked(false)
                            }
                        }
                    }
                }
            })
        }

        // The empty configuration lambda gives the tabs no text, so the tab layout shows only
        // pager position.
        TabLayoutMediator(vb.tlOnBoardingTabLayout, vb.vpOnBoardingViewPager) { _, _ -> }.attach()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The pager advances whether or not location was granted; the grant results are not
            // inspected.
            locationAccessCode -> {
                onNextClick()
            }

            notificationAccessCode -> {
                // An empty result array means the request was interrupted. Then nothing is
                // recorded and the pager stays on the push page until the button is pressed again.
                if (grantResults.isNotEmpty()) {
                    val notificationGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    vm.onPushSubscriptionChanged(notificationGranted)
                    onNextClick()
                }
            }
        }
    }

    private fun closeOnBoarding() {
        // Completion is recorded before MainActivity starts; this activity itself is not finished
        // here.
        vm.onBoardingCompleted()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    /**
     * Leaving via back skips closeOnBoarding, so onBoardingCompleted is not called on this path.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
