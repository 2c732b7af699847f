/*
 * Binds a FaqItem to the item_faq layout. It renders the answer from HTML with tappable links and
 * shows it only while the item's expanded flag is set. It also highlights the stored search
 * keywords in both the question and the answer.
 */
package at.zaldano.android.ui.more.faq

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewGroup

import androidx.core.view.isGone

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemFaqBinding
import at.zaldano.android.utils.extensions.highlightKeywords

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class FaqItemVH(view: ViewGroup) : TypedViewHolder<FaqItem>(R.layout.item_faq, view) {
    private val binding = ItemFaqBinding.bind(itemView)

    override fun onDataReady(data: FaqItem) {
        // At most one trailing newline is removed before the HTML is parsed.
        val formattedAnswer = Html.fromHtml(
            data.answer.removeSuffix("\n")
        )
        binding.tvQuestionTitle.text = data.question
        binding.tvQuestionContent.text = formattedAnswer
        binding.tvQuestionContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvQuestionContent.isGone = !data.expanded

        data.searchText?.let { searchText ->
            highlightKeywords(searchText)
        }
    }

    fun expandOrCollapse() {
        // Flips the flag on the bound item, not only the view, so a later onDataReady shows the
        // same state; does nothing while no item is bound.
        mData?.let { data ->
            data.expanded = !data.expanded
            binding.tvQuestionContent.isGone = !data.expanded
        }
    }

    fun highlightKeywords(searchText: String) {
        // Splits on single spaces, so "a  b" gives three keywords, the middle one empty.
        val keywords = searchText.split(" ")
        binding.tvQuestionTitle.highlightKeywords(R.color.brand_red, keywords)
        binding.tvQuestionContent.highlightKeywords(R.color.brand_red, keywords)
    }
}
