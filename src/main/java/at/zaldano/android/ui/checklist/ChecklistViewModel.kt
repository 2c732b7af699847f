/*
 * Turns the repository's checklist stream into one LiveData list for the UI, and forwards check,
 * add and remove actions to the repository inside viewModelScope. loadChecklists sets Loading when
 * collection starts. Each emission is then sorted and mapped into ChecklistItem rows, or into the
 * empty-state data, and an error becomes Failed. The show and hide entry methods rebuild the list
 * from whatever value was last published.
 */
package at.zaldano.android.ui.checklist

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import at.zaldano.android.R
import at.zaldano.android.data.checklist.Checklist
import at.zaldano.android.data.checklist.ChecklistRepository
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChecklistViewModel(
    private val app: Application,
    private val checklistRepository: ChecklistRepository,
) : ViewModel() {

    /**
     * The load flow and the entry-item methods all write here. Each write replaces the whole value
     * instead of changing the existing list.
     */
    var checklistItems: MutableLiveData<LoadableData<List<ListItemType>>> = MutableLiveData()

    /**
     * Built once at construction from a string resource. It is published in place of the list
     * whenever an emission has no items.
     */
    val emptyState = app.getString(R.string.content_empty_checklist).let {
        EmptyStateData.one(it)
    }

    fun updateCheckListState(id: String, done:Boolean){
        viewModelScope.launch {
            checklistRepository.updateCheckListState(id, done)
        }
    }
    fun loadChecklists(url: String) {
        checklistRepository.getChecklists(url)
            .mapLatest { items ->
                // Open items come first, followed by the done items
                val newItem = items.filter { !it.done }.sortedWith(
                    compareBy<Checklist> {
                        // Open items sort by modifiedDateTime ascending, with ties broken by
                        // createDataTime descending. For example, two items both modified at 1 and
                        // created at 2 and 5 come out as created-5, then created-2.
                        it.modifiedDateTime
                    }.thenByDescending { it.createDataTime }
                )
                // Done items show the most recently modified first, after all open items.
                val doneItem = items.filter { it.done }.sortedWith(compareByDescending { it.modifiedDateTime })
                val allItems=newItem + doneItem
                // This is checked after filtering, so an empty emission shows the empty-state rows
                // rather than an empty list.
                if (allItems.isEmpty()) checklistItems.value = Loaded(emptyState)
                else checklistItems.value = Loaded(
                    allItems.map {
                        ChecklistItem(it.id, it.text, it.done)
                    }
                )
            }
            .onStart {
                checklistItems.value = Loading()
            }
            .catch {
                checklistItems.value = Failed(it)
            }.launchIn(viewModelScope)
    }

    fun showChecklistEntryItem() {
        val value = checklistItems.value
        if (value == null) {
            checklistItems.value = null
            return
        }
        // If data is null, !! throws, so this expects a list that has already been published with
        // data.
        val data = value.data!!
        val existingItems = data.toMutableList()
        // Index 0 puts the entry row above every checklist row. Calling this again adds a second
        // entry row.
        existingItems.add(0, ChecklistEntryItem())
        checklistItems.value = Loaded(existingItems.toList())
    }

    fun hideChecklistEntryItem() {
        val value = checklistItems.value
        if (value == null) {
            checklistItems.value = null
            return
        }
        val data = value.data!!
        val existingItems = data.toMutableList()
        // Only the first entry row is removed, so one hide undoes one show.
        existingItems.firstOrNull { it is ChecklistEntryItem }
            ?.let { existingItems.remove(it) }
        checklistItems.value = Loaded(existingItems.toList())
    }

    fun isChecklistEntryItemActive(): Boolean {
        // Returns false when no value is set or its data is null.
        return checklistItems.value?.data?.any { it is ChecklistEntryItem } ?: false
    }

    fun removeChecklistItem(id: String) {
        viewModelScope.launch {
            checklistRepository.removeNewChecklist(id)
        }
    }

    fun addNewChecklistItem(text: String) {
        viewModelScope.launch {
            checklistRepository.addNewChecklist(text)
        }
    }
}
