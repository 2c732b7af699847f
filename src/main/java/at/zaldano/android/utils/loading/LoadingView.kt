package at.zaldano.android.utils.loading

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import android.graphics.drawable.AnimationDrawable
import at.zaldano.android.R
import at.zaldano.android.utils.extensions.inflated

/**
 * Placeholder view showing the animated loading background.
 */
class LoadingView(context: Context) : View(context, null, 0, 0) {

    /**
     * The animation starts at construction, before the view is attached.
     */
    init {
        setLoadingBackground()
    }
}

fun View.setLoadingBackground() {
    val animation = AnimationDrawable()
    background = animation.also {
        val solid = ContextCompat.getDrawable(context, R.drawable.drawable_loading_background)!!
        // The plain frame shows for 500 ms, then the 25 gradient frames at 36 ms each, so the
        // sweep takes 900 ms.
        it.addFrame(solid, 500)

        for (gradient in LoadingUtil.getGradients(context)) {
            it.addFrame(gradient, LoadingUtil.gradientDuration)
        }
        it.setEnterFadeDuration(250)
        it.setExitFadeDuration(500)
    }
    // An AnimationDrawable is not one-shot by default, so the sequence loops.
    animation.start()
}

/**
 * Adds a [LoadingView] placeholder over this view once it has been laid out.
 * The parent of this view has to be a [ConstraintLayout].
 * @param widthFactor Factor applied to this view's width, or to the parent's width
 *                      when this view has no width yet.
 * @param heightFactor Factor applied to this view's height, or to [defaultHeight]
 *                      when this view has no height yet.
 * @param alignToEnd Whether the placeholder is aligned to the parent's end.
 * @param defaultHeight Height used when this view has no height yet.
 */
fun View.enableLoading(
    widthFactor: Float = 1f,
    heightFactor: Float = 1f,
    alignToEnd: Boolean = false,
    defaultHeight: Double = 200.0
) {
    inflated {
        // This runs inside the layout callback, so a wrong parent throws there, not at the
        // enableLoading call.
        val parent = it.parent as? ConstraintLayout?
            ?: throw Exception("Parent isn't a ConstraintLayout!")

        // A zero size means no usable size yet. Width then falls back to the parent's width and
        // height to defaultHeight.
        val widthInit = it.width == 0
        val heightInit = it.height == 0

        fun loadingView(context: Context) = LoadingView(context).apply {
            val width: Double = (if (widthInit) parent.width else it.width)
                .toDouble() * widthFactor
            val height: Double = (if (heightInit) defaultHeight else it.height.toDouble()) * heightFactor
            layoutParams = ConstraintLayout.LayoutParams(
                /*width = */ width.toInt(),
                /*height = */ height.toInt()
            )
            // Center the placeholder vertically within the original view's height
            val originalHeight: Number = if (heightInit) defaultHeight else it.height
            // Example: top 40, paddingTop 8, original height 100, placeholder height 50 gives 40 -
            // 8 + 25 = 57.
            translationY = it.top.toFloat() - parent.paddingTop + ((originalHeight.toFloat() - height) / 2).toFloat()
            if (alignToEnd) {
                // Puts the placeholder's right edge at the end of the parent's content area.
                translationX = (parent.width - parent.paddingStart - parent.paddingEnd).toFloat() - width.toFloat()
            } else {
                val default = if (widthInit) {
                    ((parent.width - width) / 2).toFloat()
                } else {
                    it.left.toFloat()
                }
                translationX = default - parent.paddingStart
            }
            id = View.generateViewId()
        }

        (it.parent as? ViewGroup?)?.apply {
            // Index -1 appends the view last, so it draws above its siblings.
            addView(loadingView(it.context), -1)
        }
    }
}

fun ViewGroup.removeLoadingViews() {
    // Matches are collected first because removing a child while iterating children would shift
    // the indices.
    val viewsToRemove = mutableListOf<View>()
    for (view in children) {
        if (view is LoadingView) {
            viewsToRemove.add(view)
        }
    }
    for (viewToRemove in viewsToRemove) {
        removeView(viewToRemove)
    }
}
