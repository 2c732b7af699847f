/*
 * Shows one onboarding page by putting the event-specific drawable, title and message into the
 * image and text views of the fragment's layout once its view is created.
 */
package at.zaldano.android.ui.onboarding

import android.os.Bundle
import android.view.View

import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentOnboardingEventBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.utils.extensions.viewBinding

class OnBoardingEventsFragment : BaseFragment(R.layout.fragment_onboarding_event) {


    /**
     * Built from the generated bind function, so it is used only after the fragment's view exists,
     * as in onViewCreated below.
     */
    private val vb: FragmentOnboardingEventBinding by viewBinding(FragmentOnboardingEventBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.ivOnBoardingImage.setImageResource(R.drawable.onboarding_events)
        vb.tvOnBoardingTitle.setText(R.string.onboarding_title_events)
        vb.tvOnBoardingMessage.setText(R.string.onboarding_message_events)
    }
}
