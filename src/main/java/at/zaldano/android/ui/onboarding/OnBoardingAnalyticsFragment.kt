/*
 * Shows the analytics onboarding page with a fixed image, title and message. Part of the message
 * becomes a link that opens the localized data privacy page in a browser. Unlike the generic page,
 * it reads nothing from its arguments.
 */
package at.zaldano.android.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import at.zaldano.android.R
import at.zaldano.android.data.GlobalParams
import at.zaldano.android.databinding.FragmentOnboardingEventBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.utils.extensions.makeLinks
import at.zaldano.android.utils.extensions.viewBinding

class OnBoardingAnalyticsFragment : BaseFragment(R.layout.fragment_onboarding_analytics) {
    private val vb by viewBinding(FragmentOnboardingEventBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.ivOnBoardingImage.setImageResource(R.drawable.onboarding_tracking)
        vb.tvOnBoardingTitle.setText(R.string.onboarding_title_analytics)
        vb.tvOnBoardingMessage.text = getString(R.string.onboarding_message_analytics)

        // This runs after the message text is set, so the link label is looked up in the final
        // text.
        vb.tvOnBoardingMessage.makeLinks(
            Pair(
                getString(R.string.onboarding_message_link),
                View.OnClickListener {
                    // The URL is built on each tap with requireContext(), so the fragment must
                    // still be attached at that moment.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(GlobalParams.getLocalizedDataPrivacyUrl(requireContext()))))
                }
            )
        )
    }
}
