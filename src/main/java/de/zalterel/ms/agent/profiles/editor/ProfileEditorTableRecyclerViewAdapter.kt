/*
 * Shows the rows of one profile editor table, such as remotes, DNS servers, routes, domains,
 * applications or SSIDs, in a RecyclerView using data binding. The row count and each row model
 * come from AndroidProfileEditorTableLogic, and `logic.type` picks one layout for every row. Each
 * row model built during the current binding pass is kept in `storage`, so a long-click can reset
 * all of their background colours and highlight the chosen row. Long-clicking an enabled row
 * starts an action mode whose delete item calls `logic.tmpDelete` and then rebinds the whole list.
 */
package de.zalterel.ms.agent.profiles.editor

import android.app.Activity
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTypes
import de.zalterel.ms.agent.databinding.ViewholderRemoteBinding
import de.zalterel.ms.agent.models.Application
import de.zalterel.ms.agent.models.Dns
import de.zalterel.ms.agent.models.Domain
import de.zalterel.ms.agent.models.Remote
import de.zalterel.ms.agent.models.Route
import de.zalterel.ms.agent.models.Ssid
import de.zalterel.ms.agent.models.UniversalListModelBase

class ProfileEditorTableRecyclerViewAdapter(
    private val context: Activity,
    private val logic: AndroidProfileEditorTableLogic
) : RecyclerView.Adapter<ProfileEditorTableRecyclerViewAdapter.ViewHolder>() {
    private var selectedPosition: Int? = null
    /**
     * Holds row models in the order they were bound, not by position, and is cleared whenever
     * position 0 is bound again.
     */
    private val storage: MutableList<UniversalListModelBase> = mutableListOf()

    class ViewHolder(private val viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {

        // Sets only the binding variable that matches the row's runtime type, so the inflated
        // layout must declare that variable; a row type not listed here gets no variable set.
        fun bind(row: UniversalListModelBase) {
            when (row) {
                is Remote -> {
                    viewDataBinding.setVariable(BR.remote, row)
                    // This cast only succeeds because onCreateViewHolder inflates
                    // viewholder_remote whenever the type is Remotes.
                    val binding = viewDataBinding as ViewholderRemoteBinding
                    binding.protocolSpinner.adapter = row.protocolSpinnerAdapter
                    row.protocolSpinnerAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item
                    )
                    // The Remote model itself receives spinner selection events, so protocol
                    // changes go straight into the row.
                    binding.protocolSpinner.onItemSelectedListener = row
                    // Restores the stored protocol index, which refers to items of the adapter
                    // attached just above.
                    binding.protocolSpinner.setSelection(row.protocol)
                }
                is Dns -> {
                    viewDataBinding.setVariable(BR.dns, row)
                }
                is Route -> {
                    viewDataBinding.setVariable(BR.route, row)
                }
                is Domain -> {
                    viewDataBinding.setVariable(BR.domain, row)
                }
                is Application -> {
                    viewDataBinding.setVariable(BR.application, row)
                }
                is Ssid -> {
                    viewDataBinding.setVariable(BR.ssid, row)
                }
            }
            // Pushes the new values into the views at once instead of on the next frame, so a
            // recycled holder never shows the previous row's data.
            viewDataBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout depends on the editor type, not on viewType, so every row in one table uses
        // the same layout; a null type throws here.
        val layoutId = when (logic.type!!) {
            ProfileEditorTypes.Remotes -> R.layout.viewholder_remote
            ProfileEditorTypes.DnsServers -> R.layout.viewholder_dns
            ProfileEditorTypes.IncludedRoutes, ProfileEditorTypes.ExcludedRoutes -> R.layout.viewholder_route
            ProfileEditorTypes.IncludedDomains, ProfileEditorTypes.ExcludedDomains -> R.layout.viewholder_domain
            ProfileEditorTypes.IncludedApplications, ProfileEditorTypes.ExcludedApplications -> R.layout.viewholder_application
            ProfileEditorTypes.ExcludedSsids -> R.layout.viewholder_ssid
        }
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)!!
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return logic.getCollectionLength()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding the first row starts a fresh pass over the rows
        if (position == 0) {
            storage.clear()
        }
        selectedPosition = position
        // A new row model is requested from the logic on every bind, and it must not be null.
        val row = logic.configureRow(position, context)!!
        storage.add(row)
        holder.bind(row)
        // The callback captures this bind's position; after a delete, notifyDataSetChanged rebinds
        // every row, so each callback gets the current position again.
        val actionCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                mode?.menuInflater?.inflate(R.menu.profiles_action_menu, menu)
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Returning false tells the framework the menu was not changed.
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return when (item?.itemId) {
                    R.id.deleteActionItem -> {
                        // Deletes the row at the position captured when this holder was bound.
                        logic.tmpDelete(position)
                        mode?.finish()
                        notifyDataSetChanged()
                        true
                    }
                    else -> false
                }
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        // Disabled rows get their listener cleared explicitly because a recycled holder would
        // otherwise keep the listener from an earlier enabled row.
        if (row.enabled) {
            (holder.itemView as FrameLayout).setOnLongClickListener { view ->
                logic.actionMode = view.startActionMode(actionCallback)
                setLongClickedBackgroundColor(row)
                true
            }
        } else {
            (holder.itemView as FrameLayout).setOnLongClickListener(null)
        }
    }

    /**
     * Resets every row bound in this pass to the secondary background and then gives the
     * long-clicked row the red touched colour; with three stored rows and a long-click on the
     * second, the first and third get the plain colour and the second turns red.
     */
    private fun setLongClickedBackgroundColor(row: UniversalListModelBase) {
        for (item in storage) {
            item.backgroundColor =
                MaterialColors.getColor(context, R.attr.secondaryBackground, "")
        }
        row.backgroundColor =
            MaterialColors.getColor(context, R.attr.secondaryRedTouchedBackground, "")
    }
}
