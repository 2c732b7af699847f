package at.zaldano.android.ui.checklist

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.widget.doAfterTextChanged

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemChecklistEntryBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

/**
 * The entry row for a new checklist item; the keyboard's done action hands the typed text to
 * [onEntryDone].
 */
class ChecklistEntryItemVH(view: ViewGroup) : TypedViewHolder<ChecklistEntryItem>(R.layout.item_checklist_entry, view) {

    var onEntryDone: ((String) -> Unit)? = null

    private val binding = ItemChecklistEntryBinding.bind(itemView)

    init {
        // The typed text is kept in the bound item, so a rebind shows it again.
        binding.etChecklistName.doAfterTextChanged { mData?.text = it?.toString().orEmpty() }
        binding.etChecklistName.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onEntryDone?.invoke(textView.text.toString().trim())
                true
            } else false
        }
    }

    override fun onDataReady(data: ChecklistEntryItem) {
        binding.ivCheckBox.setBackgroundResource(R.drawable.ic_checkmark_background_unchecked)
        binding.etChecklistName.setText(data.text)
        binding.etChecklistName.requestFocus()
    }
}
