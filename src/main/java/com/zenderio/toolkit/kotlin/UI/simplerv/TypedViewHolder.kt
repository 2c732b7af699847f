/*
 * A RecyclerView holder that keeps typed data: setting mData stores it and, if non-null, calls
 * onDataReady, which subclasses implement to render.
 */
package com.zenderio.toolkit.kotlin.UI.simplerv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

@Keep
abstract class TypedViewHolder<T> constructor(view: View) : RecyclerView.ViewHolder(view),
    IRvFactoryItem<T> {
    protected var context: Context = view.context

    /**
     * Inflates layoutRes with the parent's layout params but does not attach it; RecyclerView
     * attaches it.
     */
    constructor(@LayoutRes layoutRes: Int, parent: ViewGroup) : this(
        LayoutInflater
            .from(parent.context)
            .inflate(layoutRes, parent, false)
    ) {
        context = parent.context
    }

    private var data: T? = null

    override var mData: T?
        get() = data
        set(value) {
            this.data = value
            value?.let {
                onDataReady(it)
            }
        }

    open fun recycleView() {}
}
