/*
 * Shows one web page, passed in through navigation arguments, on a screen with a toolbar whose
 * share action sends the page address as plain text. onViewCreated sets up the toolbar, back
 * handling and the WebView client, and loads the URL last so the client callbacks are in place for
 * the first page. An empty URL hides the WebView and the share action and shows the empty-state
 * layout instead. Back presses from both the toolbar and the system go through navigateBack, which
 * picks the destination from the deeplink flag.
 */
package at.zaldano.android.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentGenericWebViewBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import at.zaldano.android.utils.extensions.viewBinding
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

class GenericWebViewFragment : BaseFragment(R.layout.fragment_generic_web_view) {
    private val vb by viewBinding(FragmentGenericWebViewBinding::bind)
    private val arg by navArgs<GenericWebViewFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(vb.toolbar)

        vb.toolbar.setTitle(arg.toolbarLabel)
        vb.toolbar.setOnActionClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, arg.webviewUrl)
                type = "text/plain"
            }
            startActivity(Intent.createChooser(sendIntent, null))
        }
        vb.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is enabled from the start, so it takes every system back press on this screen while
        // the view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateBack() }
        })

        // These three visibility calls use one emptiness check, so either the WebView with its
        // share action or the empty-state layout is shown, never both.
        vb.toolbar.makeActionVisibleIfTrue(arg.webviewUrl.isNotEmpty())
        vb.layoutEmptyState.root.makeVisibleIfTrue(arg.webviewUrl.isEmpty())

        vb.webview.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
        }
        vb.webview.makeVisibleIfTrue(arg.webviewUrl.isNotEmpty())
        vb.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                handler.proceed("HTTP_AUTH_USER_PLACEHOLDER", "HTTP_AUTH_PASSWORD_PLACEHOLDER");
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                request?.requestHeaders?.put("X-Client", "Android/7.5.1")
                return super.shouldInterceptRequest(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Page callbacks can come after the fragment's view is gone, and this check keeps
                // the binding from being used then.
                if(this@GenericWebViewFragment.view != null) {
                    vb.pbLoading.makeGone()
                }
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // This is the same view check as in onPageFinished, so a late page start cannot
                // show the progress bar on a destroyed view.
                if(this@GenericWebViewFragment.view != null) {
                    vb.pbLoading.makeVisible()
                }
            }

            // The callback returns true, so the WebView never follows a link on its own. The
            // explicit loadUrl loads every link, rewritten or not, inside this same WebView. For
            // example, a link whose URL ends in ".pdf" gets the viewer prefix with the original
            // URL appended, and any other link loads unchanged.
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // PDFs are opened through the Google Docs viewer
                val url: String = if (request?.url.toString().endsWith(".pdf")) "https://docs.google.com/gview?embedded=true&url=" + request?.url else request?.url.toString()
                webView?.loadUrl(url)
                return true
            }
        }
        vb.webview.loadUrl(arg.webviewUrl)
    }

    override fun onStop() {
        super.onStop()
        // Stops any page load still running once the fragment is no longer visible.
        vb.webview.stopLoading()
    }

    /**
     * When the screen was opened as a deeplink, back goes to the home graph. Otherwise navigateUp
     * returns to the previous destination.
     */
    private fun navigateBack() {
        if (arg.isDeeplink) {
            findNavController().navigate(R.id.nav_graph_home)
        } else {
            findNavController().navigateUp()
        }
    }
}
