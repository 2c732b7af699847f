/*
 * Loads news from a repository by URL, by event id or with no key, then maps each response into
 * three LiveData streams: category filters, the subcategory row and the news list. loadNews picks
 * one getNews overload. Each overload publishes Loading when its flow starts, maps every emission
 * through mapEventNewsResponse and publishes Failed on error. allNews keeps the full mapped list,
 * which filterNews and updateSelection filter. updateSelection needs the categories to be Loaded
 * before it is called.
 */
package at.zaldano.android.ui.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import at.zaldano.android.R
import at.zaldano.android.data.news.model.NewsResponse
import at.zaldano.android.data.news.repo.NewsRepository
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class NewsViewModel(private val app: Application, private val newsRepository: NewsRepository) : AndroidViewModel(app) {

    private val mutableCategories = MutableLiveData<LoadableData<List<FilterItem>>>()
    val categories: LiveData<LoadableData<List<FilterItem>>> = mutableCategories

    private val mutableSubCategories = MutableLiveData<List<FilterItem>>()
    val subCategories: LiveData<List<FilterItem>> = mutableSubCategories

    /**
     * Unfiltered items from the latest non-empty response; every category change re-filters this
     * list rather than the published one.
     */
    private val allNews = mutableListOf<NewsItem>()
    private val mutableNews = MutableLiveData<LoadableData<List<ListItemType>>>()
    val news: LiveData<LoadableData<List<ListItemType>>> = mutableNews

    private val mutableselectedNewsItem = MutableLiveData<NewsItem>()
    /**
     * Because of distinctUntilChanged, observers are not notified again when an equal item is set
     * twice in a row.
     */
    val selectedNewsItem: LiveData<NewsItem> = mutableselectedNewsItem.distinctUntilChanged()
    val emptyState: List<EmptyStateData> = EmptyStateData.one(app.getString(R.string.content_empty_news))


    /**
     * A URL takes precedence over an event id. The previous selection is cleared before loading
     * begins.
     */
    fun loadNews(url: String?, eventId: String?, newsId: String?, reload: Boolean = false) {
        clearSelection()
        if (url != null) {
            getNews(url, reload)
        } else if (eventId != null) {
            getNews(eventId, newsId, reload)
        } else{
            getNews(reload)
        }
    }

    fun getNews(url: String, reload: Boolean = false) {
        newsRepository.getNewsByUrl(url, reload)
            .onStart { mutableNews.value = Loading() }
            .onEach { response -> mapEventNewsResponse(response) }
            .catch { mutableNews.value = Failed(it) }
            .launchIn(viewModelScope)
    }

    fun getNews(reload: Boolean = false) {
        // The try only catches exceptions thrown while the flow is being built; errors thrown
        // inside the flow reach the catch operator.
        try {
            newsRepository.getNews(reload)
                .onStart { mutableNews.value = Loading() }
                .onEach { response -> mapEventNewsResponse(response) }
                .catch { mutableNews.value = Failed(it) }
                .launchIn(viewModelScope)
        } catch (ex: Exception) {
            mutableNews.value = Failed(ex)
        }
    }

    private fun getNews(eventId: String, newsId: String?, reload: Boolean = false) {
        try {
            // A non-numeric eventId makes toLong throw here, so the outer catch publishes Failed.
            newsRepository.getNewsById(eventId.toLong(), reload)
                .onStart { mutableNews.value = Loading() }
                .onEach {
                    mapEventNewsResponse(it)

                    // This runs after mapping, so the lookup sees the new allNews. If no item
                    // matches, find returns null and the selection is cleared.
                    newsId?.let { id ->
                        // get news item
                        mutableselectedNewsItem.value = allNews.find { it.newsId == id.toLong() }
                    }
                }
                .catch {
                    mutableNews.value = Failed(it)
                }
                .launchIn(viewModelScope)
        } catch (ex: Exception) {
            mutableNews.value = Failed(ex)
        }
    }

    private fun mapEventNewsResponse(response: NewsResponse?) {
        // A null or empty response leaves categories and subcategories unchanged and shows only
        // the empty state.
        if (response == null || response.news.isEmpty()) {
            mutableNews.value = Loaded(emptyState)
        } else {
            // load news categories (remember selection across reloads)
            val mappedCategories: MutableList<FilterItem> =
                response.categories.map { category ->
                    FilterItem(category.id, category.title,
                        category.children?.map { FilterItem(it.id, it.title) },
                        selected = this@NewsViewModel.mutableCategories.value?.data?.firstOrNull { it.categoryId == category.id }?.selected == true)
                }.toMutableList()

            // present ALL category
            val categoryAll = mappedCategories.firstOrNull { it.selected } == null
            // A category stays selected only if the same id was selected in the previous Loaded
            // list. For example, if id 5 was selected and the response still contains 5, then 5
            // stays selected and ALL is not; if 5 is gone, ALL becomes selected.
            mappedCategories.add(0, FilterItem.ALL(app, selected = categoryAll))

            mutableCategories.value = Loaded(mappedCategories)

            allNews.clear()
            allNews.addAll(response.news.map {
                NewsItem(it.newsId, it.title, it.dates?.publishedFormatted,
                    it.thumbnail?.imageSrc, it.webViewUrl,
                    it.categories)
            })
            // The list and the subcategory row show the category that kept its selection, as
            // updateSelection does.
            val selected = mappedCategories.first { it.selected }
            // first cannot fail here, because ALL is inserted as selected whenever no other
            // category kept its selection.
            mutableSubCategories.value = selected.subCategory ?: emptyList()
            mutableNews.value = Loaded(filterNews(selected.categoryId))

        }
    }

    /**
     * Casts categories to Loaded, so this throws if categories have not loaded yet or have failed.
     */
    fun updateSelection(filterItem: FilterItem) {
        //check if this item does not match the currently selected tag and unselect it if necessary (this makes sure that when flipping between main cats with sub cats always the main cat is shown
        val categoryId =
            if (!filterItem.selected && (mutableCategories.value as Loaded<List<FilterItem>>).data!!.any { it.categoryId == filterItem.categoryId }) {
                // An unselected top-level item maps to ALL. For example, top-level id 7 with
                // selected=false targets ALL, while subcategory id 12 targets 12.
                FilterItem.CATEGORY_ID_ALL
            } else {
                filterItem.categoryId
            }
        // A top-level item is selected if it is the target or owns the picked subcategory, so the
        // parent stays highlighted. Subcategories are selected only when they match the target.
        val newSelection =
            (mutableCategories.value as Loaded<List<FilterItem>>).data!!.map { item ->
                item.copy(
                    selected = (item.categoryId == categoryId || (item.subCategory?.any { it.categoryId == filterItem.categoryId }
                        ?: false)),
                    subCategory = item.subCategory?.map {
                        it.copy(selected = it.categoryId == categoryId)
                    }
                )
            }

        // update subcategory
        mutableSubCategories.value = newSelection.firstOrNull { item ->
            item.categoryId == categoryId ||
            item.subCategory?.any { it.categoryId == categoryId } ?: false
        }?.subCategory ?: emptyList()

        mutableCategories.value = Loaded(newSelection)
        mutableNews.value = Loaded(filterNews(categoryId))
    }

    /**
     * ALL returns allNews itself. Any other id keeps items whose categoryIds contain it.
     */
    private fun filterNews(selectedId: Long): List<NewsItem> =
        if (selectedId == FilterItem.CATEGORY_ID_ALL)
            allNews
        else
            allNews.filter { it.categoryIds.contains(selectedId) }

    fun clearSelection() {
        // Setting null notifies observers only if the previous value was not null.
        mutableselectedNewsItem.value = null
    }
}
