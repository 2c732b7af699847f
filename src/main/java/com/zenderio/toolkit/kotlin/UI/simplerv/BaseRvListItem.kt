/*
 * A ConstraintLayout row view that holds typed data: assigning mData stores it and, when non-null,
 * calls onDataReady, so subclasses only render. setConstraintView inflates a layout into the view
 * itself.
 */
package com.zenderio.toolkit.kotlin.UI.simplerv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

@Keep
abstract class BaseRvListItem<T>(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet), IRvFactoryItem<T> {
    private var data: T? = null
    override var mData: T?
        get() = data
        set(value) {
            this.data = value
            // Assigning null clears the stored data but skips onDataReady, so the views keep their
            // old content.
            value?.let {
                onDataReady(it)
            }
        }

    protected fun setConstraintView(layout: Int) {
        LayoutInflater.from(context).inflate(layout, this, true)
        this.rootView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
}
