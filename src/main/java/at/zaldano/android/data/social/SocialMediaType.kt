/*
 * Social platforms offered as filter choices, each with a title string resource; ALL has no icon,
 * so its iconRes stays null.
 */
package at.zaldano.android.data.social

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import at.zaldano.android.R

enum class SocialMediaType(
    @StringRes val title: Int,
    @DrawableRes val iconRes: Int? = null
) {
    TIKTOK(R.string.filter_social_tiktok, R.drawable.ic_tik_tok),
    INSTAGRAM(R.string.filter_social_instagram, R.drawable.ic_instagram),
    FACEBOOK(R.string.filter_social_facebook, R.drawable.ic_facebook),
    ALL(R.string.filter_social_all)
}
