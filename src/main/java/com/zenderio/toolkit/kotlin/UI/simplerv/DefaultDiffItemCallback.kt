package com.zenderio.toolkit.kotlin.UI.simplerv

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * List items are the same when their identifiers match (other items when equal), unchanged when
 * equal; a changed item's payload comes from ListItemType.getChangePayload.
 */
open class DefaultDiffItemCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ListItemType && newItem is ListItemType) oldItem.javaClass == newItem.javaClass && oldItem.identifier == newItem.identifier
        else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? = (oldItem as? ListItemType)?.getChangePayload(newItem)
}
