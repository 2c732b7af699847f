/*
 * Feeds ViewPager2 one fragment per OnBoardingViewData entry, in list order.
 */
package at.zaldano.android.ui.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import at.zaldano.android.ui.base.BaseFragment

class OnBoardingPagerAdapter(private val onBoardingData: List<OnBoardingViewData>, fm: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = onBoardingData.count()

    override fun createFragment(position: Int): Fragment {
        // A position outside the list throws instead of producing an empty page.
        val data = onBoardingData.getOrNull(position) ?: throw ArrayIndexOutOfBoundsException()
        // Only TRACKING gets the dedicated analytics page; EVENTS, NEWS, MAP and PUSH share the
        // generic one.
        val fragment: BaseFragment = when (data.type) {
            OnBoardingTyp.TRACKING -> OnBoardingAnalyticsFragment()
            else -> OnBoardingFragment()
        }

        val args = Bundle()
        // Both kinds receive the same key, though only the generic page reads it.
        args.putParcelable(OnBoardingFragment.ONBOARDING_DATA_KEY, data)
        fragment.arguments = args
        return fragment
    }
}
