/*
 * Wraps a button label string resource, parcelable so it can travel inside page arguments.
 */
package at.zaldano.android.ui.onboarding

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingButton(
    @StringRes val buttonTextRes: Int
): Parcelable
