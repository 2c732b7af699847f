/*
 * Fills an inflated popup layout from a Popup model and routes the close, call-to-action and
 * newsletter taps to nullable callbacks that the owner assigns. Every constructor inflates and
 * binds the layout through init, so the views exist before onDataReady is called. onDataReady sets
 * each view's visibility, content and click listener from the model, and calling it again replaces
 * those listeners. Headline, body text and newsletter small print are placed into HTML templates
 * and shown in WebViews. The container slides in only after the image loads.
 */
package at.zaldano.android.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import at.zaldano.android.R
import at.zaldano.android.data.popup.Popup
import at.zaldano.android.databinding.ItemPopupBinding
import at.zaldano.android.utils.extensions.isEmailValid
import at.zaldano.android.utils.extensions.load
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import at.zaldano.android.utils.extensions.slideVisibility
import com.zenderio.toolkit.kotlin.Utils.extensions.hide

@SuppressLint("SetJavaScriptEnabled")
class PopupView : ConstraintLayout {
    private lateinit var binding: ItemPopupBinding
    var onCloseClicked: ((Popup) -> Unit)? = null
    var onSubscribeToNewsletterClicked: ((String, Popup) -> Unit)? = null
    var onUrlClicked: ((String, Popup) -> Unit)? = null
    private val popupHtmlTemplate: String =
            "<html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1'><style>@font-face{font-family:'Bull-Regular';src:local('Bull-Regular'),url('file:///android_res/font/bull_regular.otf') format('opentype');font-weight: 400;font-style: normal;} @font-face{font-family:'Bull-Bold';src:local('Bull-Bold'),url('file:///android_res/font/bull_bold.otf') format('opentype');font-weight: 700;font-style: normal;} * {-webkit-touch-callout: none; -webkit-user-select: none;} h1 {font-family:'Bull-Bold';font-size: 22px;color: #000f1e;} h1 span {color: #e40039;} body {padding: 0px;margin: 0px;font-family: 'Bull-Regular';font-size: 17px;color: #000f1e;} body span {color: #e40039;font-family: 'Bull-Regular',font-weight: 400;font-style: normal;} a, a:visited {color: #e40039;text-decoration: underline;} p {padding-bottom: 0px; margin-bottom: 0px;}</style></head><body>%@</body></html>"
    /**
     * This is a smaller grey page for the newsletter small print, and it uses only the regular
     * font.
     */
    private val popupTermsHtmlTemplate: String =
            "<html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1'><style>@font-face{font-family:'Bull-Regular';src:local('Bull-Regular'),url('file:///android_res/font/bull_regular.otf') format('opentype');font-weight: 400;font-style: normal;} * {-webkit-touch-callout: none; -webkit-user-select: none;} body {padding: 0px;margin: 0px;font-family: 'Bull-Regular';font-size: 14px;color: #666f78;} a, a:visited {color: #666f78;text-decoration: underline;} p {padding-bottom: 0px; margin-bottom: 0px;}</style></head><body>%@</body></html>"

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The layout is attached to this view, so the binding is made from the returned root.
     */
    private fun init(attrs: AttributeSet?) {
        // load XML
        val view = LayoutInflater.from(context).inflate(R.layout.item_popup, this, true)
        // get binding
        binding = ItemPopupBinding.bind(view)
    }

    fun onDataReady(data: Popup) {
        // Hides the container before reporting the popup, so a callback that does nothing still
        // leaves the popup hidden.
        binding.closeButton.setOnClickListener {
            binding.container.hide()
            onCloseClicked?.invoke(data)
        }
        // slideVisibility runs only when the first source loads successfully; without an image
        // this method never reveals the container.
        data.image?.let {
            binding.imageView.load(url = it.sources.firstOrNull()?.src) { didLoadSuccessful ->
                if (didLoadSuccessful) {
                    binding.container.slideVisibility(visibility = true)
                }
            }
        }
        data.text.let {
            val head = data.headline
            // With headline "Sale" and text "<p>x</p>", this yields "<h1>Sale</h1>\n<p>x</p>";
            // with no headline, the text is used as is and may be null.
            val content = when {
                head != null && it != null -> "<h1>${head.label}</h1>\n$it"
                head != null -> "<h1>${head.label}</h1>"
                else -> it
            }
            // An empty string is still loaded below, but the WebView stays hidden.
            binding.textWebView.makeVisibleIfTrue(!content.isNullOrEmpty())
            if (content != null) {
                binding.textWebView.settings.javaScriptEnabled = true
                binding.textWebView.loadDataWithBaseURL(null,
                        popupHtmlTemplate.replace("%@", content),
                        "text/html",
                        "UTF-8",
                        null)
            }
        }
        // The button shows if either label exists, and the newsletter label takes precedence for
        // its text.
        binding.button.makeVisibleIfTrue(!data.newsletter?.buttonLabel.isNullOrEmpty() || !data.button?.label.isNullOrEmpty())
        binding.button.text = data.newsletter?.buttonLabel ?: data.button?.label
        // A valid email with a newsletter API URL takes priority; otherwise, or on an invalid
        // email, a button href opens the URL, and with neither nothing happens.
        binding.button.setOnClickListener {
            val newsletterApiUrl = data.newsletter?.apiUrl
            if (newsletterApiUrl != null && binding.input.editText?.text.toString()
                            .isEmailValid()) {
                onSubscribeToNewsletterClicked?.invoke(binding.input.editText?.text.toString(),
                        data)
            } else if (data.button?.href != null) {
                onUrlClicked?.invoke(data.button?.href!!, data)
            }
        }
        // The field label both decides whether the input is visible and becomes its hint.
        binding.input.makeVisibleIfTrue(!data.newsletter?.field?.label.isNullOrEmpty())

        binding.additionalTextWebView.makeVisibleIfTrue(!data.newsletter?.smallText.isNullOrEmpty())
        // Visibility is set just above, so the small print WebView is hidden when it has no
        // content.
        data.newsletter?.let {
            it.smallText.let { smallText ->
                if (smallText != null) {
                    binding.additionalTextWebView.settings.javaScriptEnabled = true
                    binding.additionalTextWebView.loadDataWithBaseURL(null,
                            popupTermsHtmlTemplate.replace("%@", smallText),
                            "text/html",
                            "UTF-8",
                            null)
                }
            }
            // The hint is set only when the label is non-null, so it keeps whatever the layout
            // defines.
            it.field?.let { field ->
                field.label.let { placeholder ->
                    if (placeholder != null) {
                        binding.input.hint = placeholder
                    }
                }
            }
        }
        binding.countdown.makeVisibleIfTrue(data.countdown != null)
        data.countdown?.let {
            // countdownDate is multiplied by 1000 before being passed on, so 5 becomes 5000.
            binding.countdown.startCountdown(it.countdownDate * 1000)
        }
    }
}
