/*
 * Shows a fixed list of VPN profile models as data-bound rows, each with an on/off switch. Each
 * row's binding is inflated in onCreateViewHolder and given its model in onBindViewHolder by
 * position. When a row's switch is toggled, the adapter calls the constructor's itemAction with
 * that model's uuid and either CHECKED or UNCHECKED.
 */
package de.zalterel.ms.agent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.databinding.ViewholderAppwidgetsettingvpnprofileBinding
import de.zalterel.ms.agent.enums.ItemAction
import de.zalterel.ms.agent.models.VpnProfileViewHolderModel

class AppWidgetVpnProfileListRecyclerViewAdapter(
    private val vpnProfileViewHolderModels : List<VpnProfileViewHolderModel>,
    private val itemAction : (String, ItemAction) -> Unit
) : RecyclerView.Adapter<AppWidgetVpnProfileListRecyclerViewAdapter.ViewHolder>() {

    /**
     * Holds the binding most recently inflated by onCreateViewHolder; each view holder keeps its
     * own reference to its binding.
     */
    private var viewDataBinding : ViewholderAppwidgetsettingvpnprofileBinding? = null


    public class ViewHolder(val viewDataBinding : ViewholderAppwidgetsettingvpnprofileBinding) : RecyclerView.ViewHolder(viewDataBinding.root){
        fun bind(item: VpnProfileViewHolderModel)
        {
            viewDataBinding.vpnprofile = item
            // Applies the new model to the views now rather than on the next frame, so the switch
            // already shows this item's state before the listener is attached again.
            viewDataBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        viewDataBinding = ViewholderAppwidgetsettingvpnprofileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewDataBinding!!)
    }

    override fun getItemCount(): Int {
        return vpnProfileViewHolderModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = vpnProfileViewHolderModels[position]
        // A recycled row still carries the listener for its previous item, so it is removed first;
        // otherwise setting the switch state during bind would report a change for the wrong uuid.
        holder.viewDataBinding.vpnProfileActiveSwitch.setOnCheckedChangeListener(null)
        holder.bind(item)
        holder.viewDataBinding.vpnProfileActiveSwitch.setOnCheckedChangeListener{ _, isChecked ->
            if(isChecked)
            {
                itemAction(item.uuid, ItemAction.CHECKED)
            }
            else
            {
                itemAction(item.uuid, ItemAction.UNCHECKED)
            }
        }
    }
}
