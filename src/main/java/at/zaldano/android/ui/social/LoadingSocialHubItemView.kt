/*
 * Shows the social hub item layout in a loading state for a placeholder item.
 */
package at.zaldano.android.ui.social

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemSocialHubBinding
import at.zaldano.android.utils.loading.enableLoading

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class LoadingSocialHubItemView(view: ViewGroup) : TypedViewHolder<LoadingSocialHubItem>(R.layout.item_social_hub, view) {

    override fun onDataReady(data: LoadingSocialHubItem) {
        // Binds to the existing item view; the placeholder carries no data, so only the post
        // image, icon and time views change.
        with(ItemSocialHubBinding.bind(itemView)) {
            ivPost.enableLoading()
            ivSocialMediaTypeIcon.enableLoading()
            tvPostTime.enableLoading()
        }
    }

}
