package de.zalterel.ms.agent.common.dashboard

/**
 * State of the connection state images.
 */
enum class DashboardStateViewState {
    /**
     * Names read vpn then net, with 1 meaning connected and 0 meaning not.
     */
    vpn1_net1,
    vpn1_net0,
    vpn0_net1,
    vpn0_net0,
}
