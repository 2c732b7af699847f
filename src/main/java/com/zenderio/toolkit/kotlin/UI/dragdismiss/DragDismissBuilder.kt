/*
 * Collects drag-to-dismiss settings through setters, then build copies them into a new
 * DragDismissLayout. It inflates the given layout into that layout and places an optional dim
 * shadow view beneath it in a container. Setters only change builder fields, so their order does
 * not matter as long as they run before build, which returns the container.
 */
package com.zenderio.toolkit.kotlin.UI.dragdismiss

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes

class DragDismissBuilder(private val context: Context, @LayoutRes private val layout: Int) {
    companion object {
        fun with(context: Context, @LayoutRes layoutRes: Int): DragDismissBuilder {
            return DragDismissBuilder(context, layoutRes)
        }
    }

    @LayoutRes
    private var scrollChild: Int? = null

    private var container: ViewGroup? = null
    private var dragDirection = DragToDismissMode.UP_AND_DOWN
    private var dragListener: DragDismissListener? = null
    /**
     * Shadow alpha as a fraction; zero or below adds no shadow view.
     */
    private var shadow = 0.5f
    private var dismissImmediately = false
    private var scaleAmount = 0.99f
    private var scaleLimit = 0.9f
    private var enableFlingBack = true

    fun scrollChild(layout : Int): DragDismissBuilder {
        scrollChild = layout
        return this
    }

    fun canFling(fling: Boolean): DragDismissBuilder {
        enableFlingBack = fling
        return this
    }

    fun listener(dragListener: DragDismissListener) : DragDismissBuilder {
        this.dragListener = dragListener
        return this
    }

    fun container(viewGroup: ViewGroup) : DragDismissBuilder {
        container = viewGroup
        return this
    }

    fun shadow(shadow: Float) {
        this.shadow = shadow
    }

    fun dismissImmediately(dismiss: Boolean) {
        this.dismissImmediately = dismiss
    }

    fun dragDirection(mode: DragToDismissMode) : DragDismissBuilder {
        dragDirection = mode
        return this
    }

    /**
     * The limit defaults to the amount, so scale(0.95f) sets both to 0.95.
     */
    fun scale(amount: Float = 1f, limit: Float = amount) : DragDismissBuilder {
        scaleAmount = amount
        scaleLimit = limit
        return this
    }

    @SuppressLint("PrivateResource", "RtlHardcoded")
    fun build() : View {
        // Without a supplied container, a fresh RelativeLayout wraps the result; a supplied one
        // gets these views appended after its existing children.
        val container = this.container ?: RelativeLayout(context)

        val layout = DragDismissLayout(context)
        with(layout) {
            scaleAmount = this@DragDismissBuilder.scaleAmount
            scaleLimit = this@DragDismissBuilder.scaleLimit
            dragMode = dragDirection
            enableFlingBack = this@DragDismissBuilder.enableFlingBack
            // Setting dismissImmediately to true turns pull-to-back off on the layout.
            enablePullToBack = !this@DragDismissBuilder.dismissImmediately
            // Without a listener, the layout keeps its own onSwipeBackListener value.
            this@DragDismissBuilder.dragListener?.let { onSwipeBackListener = it }
        }

        // Inflated with no parent, so the root's layout_ attributes from XML are not applied.
        layout.addView(LayoutInflater.from(context).inflate(this.layout, null))
        scrollChild?.let { layout.scrollChildId = it }

        if (shadow > 0) {
            layout.ivShadow = ImageView(context)
            // Alpha rounds shadow times 255: 0.5 gives 127.5 plus 0.5, which is 128, roughly
            // half-opaque black.
            layout.ivShadow?.setBackgroundColor(Color.argb((shadow * 255 + 0.5f).toInt(), 0, 0, 0))
            // The shadow is added before the layout, so it draws beneath it.
            container.addView(layout.ivShadow, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        container.addView(layout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        return container
    }
}
