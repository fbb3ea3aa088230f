/*
 * Shows the VPN profile list in a RecyclerView, with one shared AndroidProfileListLogic supplying
 * the rows and receiving every user action. The adapter reads the row count and entries from
 * logic.datasource and lets logic.configureRow build each bound model. Each view holder sends its
 * switch, tap and long-click events back to that same logic.
 */
package de.zalterel.ms.agent.profiles

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors

import dagger.hilt.android.qualifiers.ApplicationContext

import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.databinding.ViewholderVpnprofileBinding
import de.zalterel.ms.agent.models.VpnProfileViewHolderModel

import javax.inject.Inject

class ProfileListRecyclerViewAdapter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logic: AndroidProfileListLogic
) : RecyclerView.Adapter<ProfileListRecyclerViewAdapter.ProfileViewHolder>() {
    class ProfileViewHolder(
        private val viewDataBinding: ViewholderVpnprofileBinding,
        private val logic: AndroidProfileListLogic
    ) :
        RecyclerView.ViewHolder(viewDataBinding.root) {

        init {
            setClickHandler()
        }

        /**
         * Listeners are set once, when the holder is created, and look up the row through
         * adapterPosition each time they fire, so a recycled holder acts on the row it shows now.
         */
        private fun setClickHandler() {
            // This also fires when isChecked is set in code, so forcing the switch back on below
            // re-enters with isChecked = true and calls activateProfile for the already active
            // profile.
            viewDataBinding.vpnProfileActiveSwitch.setOnCheckedChangeListener { _, isChecked ->
                val uuid = logic.datasource[adapterPosition].uuid!!
                // Unchecking a profile that is not active does nothing more here; a row whose uuid
                // is null throws.
                if (isChecked) {
                    logic.activateProfile(uuid)
                } else if (logic.isActiveProfile(uuid)) {
                    // the active profile can't be switched off directly
                    viewDataBinding.vpnProfileActiveSwitch.isChecked = true
                }
            }

            viewDataBinding.vpnProfile.setOnClickListener {
                logic.didSelectRowAt(logic.datasource[adapterPosition].uuid!!)
            }

            viewDataBinding.vpnProfile.setOnLongClickListener {
                val type = logic.datasource[adapterPosition].profileType
                // MS and UNC profiles get no long-click handling
                if (type !in setOf(ProfileHelper.MOBSEC, ProfileHelper.UNC)) {
                    logic.longClickHandler(logic.datasource[adapterPosition], it)
                }
                // Returning true consumes the long click even when nothing was handled, so no tap
                // fires after it.
                true
            }
        }

        fun bind(item: VpnProfileViewHolderModel) {
            viewDataBinding.vpnprofile = item
            // Applies the model at once, so the row shows the new values before RecyclerView lays
            // it out.
            viewDataBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileViewHolder(
        viewDataBinding = ViewholderVpnprofileBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ), logic = logic
    )

    override fun getItemCount(): Int {
        return logic.datasource.size
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        log("onBindViewHolder")
        // Both colors are looked up from theme attributes on every bind and passed to
        // configureRow, the plain background first and the red touched one second.
        holder.bind(
            logic.configureRow(
                logic.datasource[position],
                MaterialColors.getColor(context, R.attr.secondaryBackground, ""),
                MaterialColors.getColor(context, R.attr.secondaryRedTouchedBackground, ""),
            )
        )
    }
}
