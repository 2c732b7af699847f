/*
 * Shows a generic onboarding page from the OnBoardingViewData stored in its arguments. Image,
 * scale type, title and message are each applied only when present, so unset fields keep the
 * layout's defaults. Without arguments, nothing is changed.
 */
package at.zaldano.android.ui.onboarding

import android.os.Bundle
import android.view.View
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentOnboardingBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.utils.extensions.viewBinding

class OnBoardingFragment : BaseFragment(R.layout.fragment_onboarding) {
    private val vb by viewBinding(FragmentOnboardingBinding::bind)

    companion object {
        // The pager adapter stores page data under this key for both page fragment kinds.
        val ONBOARDING_DATA_KEY = "ONBOARDING_DATA"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data: OnBoardingViewData? = arguments?.getParcelable(ONBOARDING_DATA_KEY)

        data?.run {
            imageRes?.let {
                vb.ivOnBoardingImage.setImageResource(it)
            }
            // imageScaleType is non-null with a default, so this block always runs when data
            // exists.
            imageScaleType?.let {
                vb.ivOnBoardingImage.scaleType = it
            }
            titleRes?.let {
                vb.tvOnBoardingTitle.setText(it)
            }
            messageRes?.let {
                vb.tvOnBoardingMessage.setText(it)
            }
        }
    }
}
