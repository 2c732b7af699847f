/*
 * Loads the links for the more screen from the repository when the view model is created, and
 * publishes them through moreItems as Loading, Loaded or Failed. Each emitted list becomes
 * featured and plain items, grouped by type and split by a divider. The push settings entry is
 * then added to the last plain item that has children.
 */
package at.zaldano.android.ui.more

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.zaldano.android.R
import at.zaldano.android.data.more.MoreRepository
import at.zaldano.android.data.more.model.PushChildLink
import at.zaldano.android.ui.shared.DividerItem
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MoreFragmentViewModel(
  val context: Application,
  private val moreRepository: MoreRepository
) : ViewModel() {

  /**
   * Holds FeaturedMoreItem, DividerItem and MoreItem objects, or an empty list when the repository
   * emits none.
   */
  val moreItems = MutableLiveData<LoadableData<List<Any>>>()

  init {
    loadLinks()
  }

  fun loadLinks(reload: Boolean = false) {
    try {
      moreRepository.getLinks(reload)
          .onStart { moreItems.value = Loading() }
          .onEach {
            var items: List<Any> = emptyList()

            if (it.isNotEmpty()) {
              val sortedItems: MutableList<Any> = it
                  .map { link ->
                    if (link.isFeatured) {
                      FeaturedMoreItem(
                          link.title,
                          link.url,
                          link.children,
                          link.thumbnail?.imageSrc
                      )
                    } else {
                      MoreItem(
                          link.title,
                          link.webViewUrl,
                          link.children
                      )
                    }
                  }
                  .sortedBy {
                    // Sorting by class name puts FeaturedMoreItem before MoreItem, since "F" sorts
                    // before "M" in the same package. Because sortedBy is stable, each group keeps
                    // the repository order.
                    it::class.java.name
                  }
                  .toMutableList()

              // With no featured items, indexOfLast returns -1, so the divider goes to index 0.
              // With two featured items, it lands at index 2.
              sortedItems.add(sortedItems.indexOfLast { item -> item is FeaturedMoreItem } + 1, DividerItem())

              // The push settings link goes first in the last item that has child links, if any
              val index: Int = sortedItems.indexOfLast { item ->
                item is MoreItem && !item.childLink.isNullOrEmpty()
              }

              if (index != -1) {
                val pushItem: PushChildLink = PushChildLink(context.getString(R.string.controller_push_title))
                val moreItem = sortedItems[index] as MoreItem

                // Adding the copy at index pushes the original to index+1. remove then drops the
                // original, because MoreItem keeps identity equality.
                sortedItems.add(index, moreItem.copy(childLink = moreItem.childLink?.toMutableList()?.apply { add(0, pushItem) }))
                sortedItems.remove(moreItem)
              }

              items = sortedItems
            }

            moreItems.value = Loaded(items)

          }
          .catch { moreItems.value = Failed(it) }
          .launchIn(viewModelScope)
    } catch (ex: Exception) {
      moreItems.value = Failed(ex)
    }
  }
}
