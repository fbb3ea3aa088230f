/*
 * Drives a RecyclerView that edits one WireGuard VPN profile, with row 0 for the interface and one
 * row after it for each peer. The view models are built once from the given config, and the same
 * instances go to every view holder, so edits made in any row collect there. getConfiguredProfile
 * rebuilds a VpnProfileConfig from those models and reports failures through its Result.
 */
package de.zalterel.ms.agent.profiles.wireguard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.databinding.FragmentWireguardInterfaceBinding
import de.zalterel.ms.agent.databinding.FragmentWireguardPeerBinding
import de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel.Companion.toInterface
import de.zalterel.ms.agent.profiles.wireguard.PeerViewModel.Companion.toPeers
import de.zalterel.ms.wireguard.config.WireGuardConfig

class WireGuardProfileEditorAdapter(
    profileConfig: VpnProfileConfig,
    onDemandIsEditable: Boolean
) :
    RecyclerView.Adapter<WireGuardProfileViewHolder>() {

    private var profile = WireGuardProfileViewModel(
        profileConfig,
        onDemandIsEditable
    )
    /**
     * The constructor needs profileConfig.wireGuardConfig to be non-null, or !! throws here.
     */
    private var interfaze: InterfaceViewModel = with(profileConfig.wireGuardConfig!!) {
        InterfaceViewModel(
            interfaze
        )
    }
    private var peers = with(profileConfig.wireGuardConfig!!) {
        peers.map { PeerViewModel(it) }
    }

    /**
     * Any exception from converting the profile, interface or peers becomes a failed Result rather
     * than reaching the caller.
     */
    fun getConfiguredProfile(): Result<VpnProfileConfig> = runCatching {
        profile.toVpnProfileConfig().apply {
            wireGuardConfig = WireGuardConfig(
                interfaze.toInterface(),
                peers.toPeers()
            )
        }
    }

    /**
     * Any view type other than the interface ordinal gets a peer editor, which takes the whole
     * peer list and selects its entry when bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WireGuardProfileViewHolder =
        if (viewType == WireGuardConfigPart.INTERFACE.ordinal) {
            WireGuardProfileViewHolder.InterfaceEditor(
                FragmentWireguardInterfaceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                profile,
                interfaze
            )
        } else {
            WireGuardProfileViewHolder.PeerEditor(
                FragmentWireguardPeerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                profile,
                peers
            )
        }

    override fun onBindViewHolder(
        holder: WireGuardProfileViewHolder,
        position: Int
    ) {
        when (holder) {
            is WireGuardProfileViewHolder.InterfaceEditor -> {
                holder.initialize()
            }
            is WireGuardProfileViewHolder.PeerEditor -> {
                // The interface occupies the first row, peers follow.
                holder.initialize(position - 1)
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> WireGuardConfigPart.INTERFACE.ordinal
            else -> WireGuardConfigPart.PEER.ordinal
        }

    /**
     * One interface row plus one row per peer. With two peers this is 3, and positions 1 and 2
     * bind peer indices 0 and 1.
     */
    override fun getItemCount(): Int = peers.size + 1
}
