/*
 * Connects the table screen to AndroidProfileEditorTableLogic by forwarding view open and close
 * events and the add action, and by exposing whether the add button is shown.
 * `recyclerViewAdapter` must be assigned before `addEmptyRow` is called, because the refresh
 * dereferences it with `!!`.
 */
package de.zalterel.ms.agent.profiles.editor

import android.view.View
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.ui.ViewModelBase
import javax.inject.Inject

class ProfileEditorTableViewModel @Inject constructor(private val logic: AndroidProfileEditorTableLogic) :
    ViewModelBase() {

    var recyclerViewAdapter: ProfileEditorTableRecyclerViewAdapter? = null

    fun addEmptyRow() {
        // A full data-set refresh follows because the new row's position is not tracked here.
        logic.addEmptyRow()
        refreshTableData()
    }

    private fun refreshTableData() {
        recyclerViewAdapter!!.notifyDataSetChanged()
    }

    fun viewOpened() {
        logic.viewOpened()
        setAddButtonVisibility()
    }

    private fun setAddButtonVisibility() {
        // INVISIBLE keeps the button's layout space while it is not in edit mode.
        addIsVisible = if (logic.isEditing()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun viewClosed() {
        // The logic's own current UI state is handed back to it on close.
        logic.viewClosed(logic.getUiState())
    }

    @get:Bindable
    var addIsVisible: Int = View.VISIBLE
        set(value) {
            // Notifies bindings only on a real change, so setting the same value twice causes no
            // redraw.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.addIsVisible)
            }
        }
}
