/*
 * Describes one onboarding page and is parcelable so the adapter can place it into fragment
 * arguments.
 */
package at.zaldano.android.ui.onboarding

import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingViewData(
    val type: OnBoardingTyp,
    @DrawableRes val imageRes: Int? = null,
    @StringRes val titleRes: Int? = null,
    @StringRes val messageRes: Int? = null,
    val buttonNext: OnBoardingButton,
    val buttonSkip: OnBoardingButton? = null,
    val imageScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
) : Parcelable
