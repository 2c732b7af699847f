/*
 * Click-wiring helpers and a class-keyed factory registration for SimpleRvAdapter, plus a typed
 * accessor for a RecyclerView's adapter.
 */
package com.zenderio.toolkit.kotlin.UI.simplerv

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun <T, U : BaseRvListItem<T>> U.withClickAction(callback: (U.() -> Unit)?) =
    this.apply {
        this.setOnClickListener { callback?.invoke(this) }
    }

/**
 * The callback gets the holder's current data at click time and is skipped while mData is null.
 */
fun <T, U : TypedViewHolder<T>> U.withClickActionData(callback: ((T) -> Unit)?) =
    this.apply {
        this.itemView.setOnClickListener {
            this.mData?.let { data -> callback?.invoke(data) }
        }
    }

infix fun <T, U : TypedViewHolder<T>> U.withClickAction(callback: ((U) -> Unit)?) =
    this.apply {
        this.itemView.setOnClickListener { callback?.invoke(this) }
    }

/**
 * Registers a factory for items of type [T] whose holders [view] builds from the parent.
 */
inline fun <reified T : Any> SimpleRvAdapter.addViewHolderFactory(noinline view: (ViewGroup) -> TypedViewHolder<T>): SimpleRvAdapter =
    addViewHolderFactory(T::class.java, view)

/**
 * Appends a factory matching klass and its subclasses, so any earlier matching factory still wins.
 */
fun <T : Any> SimpleRvAdapter.addViewHolderFactory(klass: Class<T>, view: (ViewGroup) -> TypedViewHolder<T>): SimpleRvAdapter {
    factories.add(object : RvItemAbstractFactory<T>(klass) {
        override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<T> = view(parent)
    })
    return this
}

/**
 * Null when no adapter is set or it is another adapter type.
 */
val RecyclerView.simpleAdapter: SimpleRvAdapter?
    get() = adapter as? SimpleRvAdapter
