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

        // An empty imageUrl skips loading and leaves ivPost as it was.
        if (data.imageUrl.isNotEmpty()) {
            viewBinding.ivPost.load(data.imageUrl, R.drawable.ic_launcher_background)
        }
        // No icon is set when type or its iconRes is null.
        data.type?.iconRes?.let {
            viewBinding.ivSocialMediaTypeIcon.setImageResource(it)
        }
        // Set only when dateAgo is present; otherwise tvPostTime keeps its current text.
        if (data.dateAgo != null) {
            viewBinding.tvPostTime.text = context.getString(R.string.social_date_ago, data.dateAgo)
        }
    }
}
