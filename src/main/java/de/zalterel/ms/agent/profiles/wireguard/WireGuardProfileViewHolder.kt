/*
 * A sealed view holder with two variants for the WireGuard editor list, one for the interface
 * section and one for a single peer. Each variant keeps its own binding, and its initialize call
 * attaches the shared profile view model together with the section's data. Nothing is bound until
 * initialize is called.
 */
package de.zalterel.ms.agent.profiles.wireguard

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.databinding.FragmentWireguardInterfaceBinding
import de.zalterel.ms.agent.databinding.FragmentWireguardPeerBinding

sealed class WireGuardProfileViewHolder private constructor(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class PeerEditor(
        private val binding: FragmentWireguardPeerBinding,
        private val profile: WireGuardProfileViewModel,
        private val peers: List<PeerViewModel>
    ) : WireGuardProfileViewHolder(binding) {
        fun initialize(position: Int) {
            binding.profileData = profile
            // The position indexes peers directly, so it must lie within 0 until peers.size.
            binding.peerData = peers[position]
        }
    }

    class InterfaceEditor(
        private val binding: FragmentWireguardInterfaceBinding,
        private val profile: WireGuardProfileViewModel,
        private val interfaze: InterfaceViewModel
    ) :
        WireGuardProfileViewHolder(binding) {
        fun initialize() {
            binding.profileData = profile
            binding.interfaceData = interfaze
        }
    }
}
