/*
 * Loads an event's FAQ from the repository into loadable LiveData for the question list and the
 * category chips, then filters the cached questions by category and keyword. loadFaqs must emit
 * first, because both filter overloads read allFaqs and the loaded category list. The chosen
 * category lives in the items' selected flags and the keyword in a field. Each filter call
 * recomputes from allFaqs with both criteria.
 */
package at.zaldano.android.ui.more.faq

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import at.zaldano.android.R
import at.zaldano.android.data.event.repo.EventRepository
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

class FaqViewModel(
    private val app: Application,
    private val eventRepository: EventRepository,
) : ViewModel() {
    /**
     * Unfiltered questions from the last emission; every filter pass starts from this list.
     */
    private var allFaqs = emptyList<FaqItem>()

    private val mutableFaqItems = MutableLiveData<LoadableData<List<ListItemType>>>()
    val faqItems: MutableLiveData<LoadableData<List<ListItemType>>>
        get() = mutableFaqItems

    private val mutableFaqCategories = MutableLiveData<LoadableData<List<FaqCategoryItem>>>()
    val faqCategories: MutableLiveData<LoadableData<List<FaqCategoryItem>>>
        get() = mutableFaqCategories

    val emptyState = EmptyStateData.one(app.getString(R.string.content_empty_faq))

    private var keyword = ""

    /**
     * Each emission replaces allFaqs and the categories and publishes the unfiltered list, so any
     * current keyword is not applied until filter runs again. Errors set only the item state, not
     * the categories.
     */
    fun loadFaqs(eventId: String, reload: Boolean = false) {
        eventRepository
            .getEventFAQ(eventId, reload)
            .onStart {
                mutableFaqItems.value = Loading()
            }
            .onEach { model ->
                allFaqs = model?.questions?.map { question ->
                    FaqItem(
                        question.question,
                        question.formattedAnswer,
                        question.categoryId ?: "",
                    )
                } ?: emptyList()
                val faqCategories = model?.categories?.map { category ->
                    FaqCategoryItem(
                        category.id.toString(),
                        category.title
                    )
                }?.toMutableList()?.apply {
                    // ALL is inserted first; a null categories list gives an empty list with no
                    // ALL entry.
                    add(0, FaqCategoryItem.ALL(app))
                } ?: emptyList()

                mutableFaqCategories.value = Loaded(faqCategories)

                if (allFaqs.isEmpty()) {
                    // No questions shows the emptyState placeholder instead of an empty list.
                    mutableFaqItems.value = Loaded(emptyState)
                } else {
                    mutableFaqItems.value = Loaded(allFaqs)
                }
            }
            .catch { error ->
                mutableFaqItems.value = Failed(error)
            }
            .launchIn(viewModelScope)
    }

    fun filter(faqCategoryItem: FaqCategoryItem) {
        val categories = mutableFaqCategories.value?.data ?: emptyList()

        categories.forEach {
            it.selected = false
        }

        // first throws if no loaded category has that id, for example before loadFaqs has emitted.
        categories.first { it.id == faqCategoryItem.id }.selected = true
        mutableFaqCategories.value = Loaded(categories)

        filter()
    }

    fun filter(keyword: String) {
        this.keyword = keyword

        filter()
    }

    private fun filter() {
        val categories = mutableFaqCategories.value?.data ?: emptyList()

        val chosenCategory = categories
            .firstOrNull { it.selected }
            ?: FaqCategoryItem.ALL(app)

        // Matching ALL keeps every question; any other category keeps only questions with its id,
        // so questions whose categoryId was null, stored as "", appear only under ALL.
        val filteredByCategory = when (chosenCategory) {
            FaqCategoryItem.ALL(app) -> allFaqs
            else -> allFaqs.filter {
                it.categoryId == chosenCategory.id
            }
        }.filter {
            // Case-insensitive substring match against the question or the unrendered answer text;
            // an empty keyword keeps everything.
            it.question.lowercase().contains(keyword.lowercase()) or
                    it.answer.lowercase().contains(keyword.lowercase())
        }.onEach {
            // Writing the keyword onto the kept items changes their identifiers and drives
            // highlighting, and it mutates the shared objects held in allFaqs.
            it.searchText = keyword
        }

        // A filter with no matches shows the emptyState placeholder.
        if (filteredByCategory.isEmpty()) {
            mutableFaqItems.value = Loaded(emptyState)

            return
        }

        mutableFaqItems.value = Loaded(filteredByCategory)
    }
}
