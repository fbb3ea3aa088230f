/*
 * Shows log entries in a RecyclerView, taking both the row count and each row's entry from the
 * injected AndroidSelectedLogLogic, which holds a full list and a filtered list.
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder asks the logic for the entry
 * at a position and hands it to that row's holder.
 */
package de.zalterel.ms.agent.more.diagnose.logging.selectedlog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.databinding.ViewholderLogBinding
import de.zalterel.ms.agent.models.LogEntryModel
import javax.inject.Inject

class SelectedLogRecyclerViewAdapter @Inject constructor(
    private val logic: AndroidSelectedLogLogic
) : RecyclerView.Adapter<SelectedLogRecyclerViewAdapter.ViewHolder>() {
    class ViewHolder(private val viewDataBinding: ViewholderLogBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        fun bind(item: LogEntryModel) {
            viewDataBinding.logentry = item
            // Applies the new entry at once instead of on the next frame, so a recycled row is
            // measured and drawn with this entry rather than its previous one.
            viewDataBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row to itself.
        val binding = ViewholderLogBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Must count the same list that configureRow indexes by position. filteredDatasource applies
     * only while isFiltering is true, otherwise datasource.
     */
    override fun getItemCount() = if (logic.isFiltering) {
        logic.filteredDatasource.size
    } else {
        logic.datasource.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(logic.configureRow(position))
    }
}
