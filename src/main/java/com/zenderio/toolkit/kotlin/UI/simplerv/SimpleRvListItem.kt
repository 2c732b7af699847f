/*
 * A BaseRvListItem built from a layout and lambdas: init inflates the layout then runs onInit
 * once; each non-null data assignment runs gotData on the view.
 */
package com.zenderio.toolkit.kotlin.UI.simplerv

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes

class SimpleRvListItem<T>(
    context: Context,
    @LayoutRes layout: Int,
    onInit: (BaseRvListItem<T>.() -> Unit)? = null,
    private val gotData: View.(T) -> Unit
) : BaseRvListItem<T>(context) {
    init {
        LayoutInflater.from(context)
            .inflate(layout, this, true)
        onInit?.invoke(this)
    }

    override fun onDataReady(data: T) {
        gotData(this, data)
    }
}
