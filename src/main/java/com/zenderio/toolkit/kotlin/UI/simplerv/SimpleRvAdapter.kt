/*
 * A ListAdapter that renders mixed item types through an ordered factory list: a matching
 * factory's index becomes the view type, onCreateViewHolder builds that factory's holder, and
 * binding sets mData, which calls onDataReady. A String payload goes to setDataWithPartialUpdate
 * instead. Unclaimed items get an empty placeholder view.
 */
package com.zenderio.toolkit.kotlin.UI.simplerv

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SimpleRvAdapter(
    diffCallback: DiffUtil.ItemCallback<Any> = DefaultDiffItemCallback(),
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Lies beyond any factory index in practice, so onCreateViewHolder's getOrNull yields null and
     * the placeholder is built.
     */
    private val FALLBACK_ITEM_VIEW_TYPE = Int.MAX_VALUE - 1

    // Used when no registered factory matches; an empty view serves as the item view
    private val fallbackItemFactory = object : RvItemAbstractFactory<Any>(Any::class.java) {
        // The holder wraps a plain View, which is not a BaseRvListItem, so the cast yields null
        // and no data is shown.
        override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<Any> {
            return object : TypedViewHolder<Any>(View(parent.context)) {
                override fun onDataReady(data: Any) {
                    (itemView as? BaseRvListItem<Any>)?.mData = data
                }
            }
        }
    }

    /**
     * Order matters: view types are indices into this list, and the first match wins, so register
     * specific types before broader ones.
     */
    val factories: MutableList<RvItemAbstractFactory<*>> = ArrayList()

    fun addFactory(vararg itemFactories: RvItemAbstractFactory<Any>): SimpleRvAdapter {
        factories.addAll(itemFactories.toList())
        return this
    }

    fun addFactory(itemFactory: RvItemAbstractFactory<Any>): SimpleRvAdapter {
        factories.add(itemFactory)
        return this
    }

    /**
     * The holder forwards bound data to the view's mData, which calls the view's own onDataReady.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any, U : BaseRvListItem<T>> addFactory(noinline view: Context.() -> U): SimpleRvAdapter {
        factories.add(object : RvItemAbstractFactory<T>(T::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<T> {
                val item = view(parent.context)
                return object : TypedViewHolder<T>(item) {
                    override fun onDataReady(data: T) {
                        (itemView as? BaseRvListItem<T>)?.mData = data
                    }
                }
            }
        })
        return this
    }

    inline fun <reified T : Any, U : TypedViewHolder<T>> addViewHolderFactory(
        noinline view: ViewGroup.() -> U,
    ): SimpleRvAdapter {
        factories.add(
            object : RvItemAbstractFactory<T>(T::class.java) {
                override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<T> {
                    return view(parent)
                }
            }
        )
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return factories.getOrNull(viewType)?.buildViewHolder(parent)
            ?: fallbackItemFactory.buildViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = currentList[position]
        (holder as? IRvFactoryItem<Any>)?.mData = data ?: Log.w("SimpleRvAdapter", "Error setting item data")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read and only if it is a String; otherwise the item is fully
        // rebound through mData.
        val data = currentList[position]

        (payloads.firstOrNull() as? String)?.let { payload ->
            (holder as? IRvFactoryItem<Any>)?.setDataWithPartialUpdate(data, payload)
                ?: Log.w("SimpleRvAdapter", "Error setting item data")
        } ?: run {
            (holder as? IRvFactoryItem<Any>)?.mData = data ?: Log.w("SimpleRvAdapter", "Error setting item data")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = currentList[position]
        // Example: with factories [String, Any], a String maps to 0 and an Int to 1; with no Any
        // factory an Int gets the fallback type.
        return factories.indexOfFirst {
            it.isForViewType(data)
        }.takeIf { it >= 0 } ?: FALLBACK_ITEM_VIEW_TYPE
    }
}
