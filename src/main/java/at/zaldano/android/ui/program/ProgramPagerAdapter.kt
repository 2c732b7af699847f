/*
 * Binds program items into carousel pages that show the title, description, times and a category
 * color bar, plus an embedded web page when the item has a url. onDataReady restyles the text and
 * indicator views on every bind, so a recycled holder does not keep strikethrough or colors from
 * an earlier item. It then installs a fresh WebViewClient that captures the current url's host and
 * loads that url. The client answers HTTP auth challenges only for that host, toggles the loading
 * indicator around page loads and puts a client header into intercepted requests.
 */
package at.zaldano.android.ui.program

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemLayoutProgramCarouselBinding
import at.zaldano.android.utils.extensions.formatProgramTime
import at.zaldano.android.utils.extensions.makeVisibleIfTrue

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

class ProgramPagerAdapter(
    private val programItems: List<ProgramItem>
) : RecyclerView.Adapter<ProgramPagerAdapter.ProgramViewHolder>() {

    inner class ProgramViewHolder(view: ViewGroup) :
        TypedViewHolder<ProgramItem>(R.layout.item_layout_program_carousel, view) {

        val vb: ItemLayoutProgramCarouselBinding =
            ItemLayoutProgramCarouselBinding.bind(itemView)

        @SuppressLint("SetJavaScriptEnabled")
        override fun onDataReady(data: ProgramItem) {
            val cancelledColor = context.getColor(R.color.disabledTextColor)
            val activeColor = context.getColor(R.color.black)
            val activeTimeColor = context.getColor(R.color.brand_red)
            val favoriteColor = context.getColor(R.color.white)

            vb.tvProgramTitle.text = data.title
            vb.tvProgramSubtitle.text = data.description
            // The subtitle is hidden when the description is null or empty.
            vb.tvProgramSubtitle.makeVisibleIfTrue(!data.description.isNullOrEmpty())

            vb.tvProgramTime.text = data.formatProgramDatePeriod()
            // The old time row is visible only when both the old start and old end are present,
            // although its text is set either way.
            vb.tvOldProgramTime.makeVisibleIfTrue(
                data.oldStartTime != null && data.oldEndTime != null
            )
            vb.tvOldProgramTime.text =
                data.oldStartTime.formatProgramTime(data.oldEndTime)

            with(vb.tvOldProgramTime) {
                // Assigning paintFlags replaces the whole flag set rather than adding
                // strikethrough to the existing flags.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            // Both branches set the flags and the color, so a holder reused after a cancelled item
            // returns to normal styling. Cancelled items get grey strikethrough, while active
            // items get a black title and a brand red time.
            if (data.isCancelled) {
                vb.tvProgramTitle.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                vb.tvProgramTitle.setTextColor(cancelledColor)

                vb.tvProgramTime.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                vb.tvProgramTime.setTextColor(cancelledColor)
            } else {
                vb.tvProgramTitle.paintFlags = Paint.ANTI_ALIAS_FLAG
                vb.tvProgramTitle.setTextColor(activeColor)

                vb.tvProgramTime.paintFlags = Paint.ANTI_ALIAS_FLAG
                vb.tvProgramTime.setTextColor(activeTimeColor)
            }

            vb.tvProgramSubtitle.setTextColor(if (!data.isCancelled) activeColor else cancelledColor)

            // Cancellation wins over any category color. Otherwise the item's color string is
            // parsed, and Color.parseColor throws IllegalArgumentException on an unparseable
            // string. Brand blue is used when no color string is given.
            val categoryColor = when {
                data.isCancelled -> context.getColor(R.color.disabledIndicator)
                !data.categoryColor.isNullOrEmpty() -> Color.parseColor(data.categoryColor)
                else -> context.getColor(R.color.brand_blue)
            }

            vb.categoryIndicatorView.backgroundTintList = ColorStateList.valueOf(categoryColor)

            // JavaScript and DOM storage are enabled again on every bind.
            with(vb.webview.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            // The web view and its loading indicator are shown only when the item has a non-empty
            // url.
            vb.webview.makeVisibleIfTrue(!data.url.isNullOrEmpty())

            vb.loadingIndicator.makeVisibleIfTrue(!data.url.isNullOrEmpty())

            // The host is taken from this item's url and is null when there is no url; the client
            // below closes over this value.
            val authHost = data.url?.let { Uri.parse(it).host }

            vb.webview.webViewClient =
                object : WebViewClient() {
                    override fun onReceivedHttpAuthRequest(
                        view: WebView,
                        handler: HttpAuthHandler,
                        host: String,
                        realm: String
                    ) {
                        // Credentials are sent only when the challenging host equals the url's
                        // host, ignoring case. Other hosts fall through to the default handling,
                        // which cancels the request.
                        if (authHost != null && host.equals(authHost, ignoreCase = true)) {
                            handler.proceed("<HTTP_AUTH_USER>", "<HTTP_AUTH_PASSWORD>")
                        } else {
                            super.onReceivedHttpAuthRequest(view, handler, host, realm)
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The indicator is hidden once the page finishes loading.
                        view?.let {
                            vb.loadingIndicator.makeGone()
                        }
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // The indicator is shown again whenever a new page load starts, including
                        // redirects and navigations inside the page.
                        view?.let {
                            vb.loadingIndicator.makeVisible()
                        }
                    }

                    override fun shouldInterceptRequest(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): WebResourceResponse? {
                        // The header is put into the request's header map when both exist, and
                        // then the default handling runs.
                        request?.requestHeaders?.put("X-Client", "Android/7.5.2")
                        return super.shouldInterceptRequest(view, request)
                    }
                }

            // Nothing is loaded when the url is null.
            data.url?.let { vb.webview.loadUrl(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ProgramViewHolder(parent)

    /**
     * The adapter position maps directly to the index in programItems.
     */
    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) =
        holder.onDataReady(programItems[position])

    override fun getItemCount() = programItems.size
}
