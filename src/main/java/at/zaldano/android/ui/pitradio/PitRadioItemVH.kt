package at.zaldano.android.ui.pitradio

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemPitRadioBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class PitRadioItemVH(view: ViewGroup) :
    TypedViewHolder<PitRadioItem>(R.layout.item_pit_radio, view) {

    /**
     * Gets the url of a tapped link; while null, taps do nothing.
     */
    var onClickListener: ((String) -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onDataReady(data: PitRadioItem) {
        val binding = ItemPitRadioBinding.bind(itemView)
        binding.wvPitRadio.settings.javaScriptEnabled = true
        // Links leave the dashboard instead of loading inside the row.
        binding.wvPitRadio.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.let { url -> onClickListener?.invoke(url) }
                return true
            }
        }
        // The pit radio screen hands over a whole page, the dashboard only the entries.
        binding.wvPitRadio.loadDataWithBaseURL(
            null,
            if (data.html.startsWith("<html>")) data.html else "$htmlTemplatePitRadioStart${data.html}$htmlTemplatePitRadioEnd",
            "text/html",
            "UTF-8",
            null
        )
    }
}
