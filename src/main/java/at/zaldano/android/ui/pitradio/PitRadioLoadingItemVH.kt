/*
 * Turns a pit radio row into its loading placeholder. The category, title, time and info views
 * take their loading look. The info image does too when withImage is set; otherwise it is hidden.
 */
package at.zaldano.android.ui.pitradio

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemPitRadioLoadingBinding
import at.zaldano.android.utils.loading.enableLoading
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone

class PitRadioLoadingItemVH(view: ViewGroup) :
    TypedViewHolder<PitRadioLoadingItem>(R.layout.item_pit_radio_loading, view) {

    override fun onDataReady(data: PitRadioLoadingItem) {
        // Binds the reused item view anew on each call.
        val binding = ItemPitRadioLoadingBinding.bind(itemView)
        binding.vPitRadioCategory.enableLoading()
        binding.tvPitRadioTitle.enableLoading(0.6f)
        binding.tvPitRadioTime.enableLoading()
        binding.tvPitRadioInfo.enableLoading()
        if (data.withImage) binding.ivPitRadioInfoImage.enableLoading() else binding.ivPitRadioInfoImage.makeGone()
    }
}
