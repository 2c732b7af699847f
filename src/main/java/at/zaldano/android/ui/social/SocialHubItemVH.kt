package at.zaldano.android.ui.social

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemSocialHubBinding
import at.zaldano.android.utils.extensions.load
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

/**
 * viewholder for a single social hub post
 *
 * @param view the parent view
 */
class SocialHubItemVH(view: ViewGroup) :
    TypedViewHolder<SocialHubItem>(R.layout.item_social_hub, view) {
    override fun onDataReady(data: SocialHubItem) {
        val viewBinding = ItemSocialHubBinding.bind(itemView)

        // An empty imageUrl loads nothing, so ivPost shows the fallback instead of a reused image.
        if (data.imageUrl.isNotEmpty()) {
            viewBinding.ivPost.load(data.imageUrl, R.drawable.ic_launcher_background)
        } else viewBinding.ivPost.load(null, R.drawable.ic_launcher_background)
        // No icon is shown when type or its iconRes is null.
        data.type?.iconRes?.let {
            viewBinding.ivSocialMediaTypeIcon.setImageResource(it)
        } ?: viewBinding.ivSocialMediaTypeIcon.setImageDrawable(null)
        // Set only when dateAgo is present; otherwise tvPostTime is cleared.
        if (data.dateAgo != null) {
            viewBinding.tvPostTime.text = context.getString(R.string.social_date_ago, data.dateAgo)
        } else viewBinding.tvPostTime.text = null
    }
}
