/*
 * Image loading helpers built on Glide. The String overload wraps a non-null URL in a GlideUrl,
 * adding headers when given, and forwards null otherwise. The model overload starts a request
 * bound to the view's context, sets an optional error drawable, and reports success or failure
 * through onFinished. imageTintRes tints an image view from a color resource.
 */
package at.zaldano.android.utils.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads image url into given image view, optionally with custom request headers.
 */
fun ImageView.load(
    url: String?,
    @DrawableRes fallback: Int? = null,
    headers: LazyHeaders? = null,
    onFinished: (Boolean) -> Unit = {}
) = load(
    when {
        /**
         * image with authentication header
         */
        url != null && headers != null -> GlideUrl(
            url,
            headers
        )
        /**
         * any other image with just simple request
         */
        url != null -> GlideUrl(url)
        else -> null
    },
    fallback,
    onFinished
)

/**
 * Loads image model into given image view.
 */
fun ImageView.load(
    url: Any?,
    @DrawableRes fallback: Int? = null,
    onFinished: (Boolean) -> Unit = {}
) {
    Glide
        .with(context)
        .load(url)
        .apply {
            // An error drawable is set only when a fallback resource id is given.
            if (fallback != null) {
                error(fallback)
            }
        }.addListener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its normal failure handling, such as
                    // showing the error drawable, after the callback.
                    onFinished.invoke(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still put the loaded drawable into the view.
                    onFinished.invoke(true)
                    return false
                }
            }
        )
        .into(this)
}

/**
 * The color resource is resolved against the view's context and applied as one tint for all
 * states.
 */
fun AppCompatImageView.imageTintRes(@ColorRes resource: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, resource))
}
