/*
 * Picks which items a factory handles by class, including subclasses, and builds their holders;
 * null never matches.
 */
package com.zenderio.toolkit.kotlin.UI.simplerv

import android.view.ViewGroup

abstract class RvItemAbstractFactory<T : Any>(private val klass: Class<T>) {

    open fun isForViewType(item: Any?): Boolean = item?.let {
        klass.isAssignableFrom(it.javaClass)
    } ?: false

    abstract fun buildViewHolder(parent: ViewGroup): TypedViewHolder<T>
}
