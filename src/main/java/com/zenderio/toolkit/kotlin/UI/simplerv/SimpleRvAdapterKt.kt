@file:JvmName("SimpleRvAdapterKt")

package com.zenderio.toolkit.kotlin.UI.simplerv

import androidx.recyclerview.widget.RecyclerView

fun <T, U : BaseRvListItem<T>> U.withClickAction(callback: (U.() -> Unit)?) =
    this.apply {
        // A listener is installed even when callback is null, making the view clickable.
        this.setOnClickListener { callback?.invoke(this) }
    }

fun <T, U : TypedViewHolder<T>> U.withClickActionData(callback: ((T) -> Unit)?) =
    this.apply {
        this.itemView.setOnClickListener {
            // Clicks before data is bound do nothing.
            this.mData?.let { data -> callback?.invoke(data) }
        }
    }

fun <T, U : TypedViewHolder<T>> U.withClickAction(callback: (U.() -> Unit)?) =
    this.apply {
        this.itemView.setOnClickListener { callback?.invoke(this) }
    }

val RecyclerView.simpleAdapter: SimpleRvAdapter?
    get() = adapter as? SimpleRvAdapter
