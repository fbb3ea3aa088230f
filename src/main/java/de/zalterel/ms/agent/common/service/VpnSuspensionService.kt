package de.zalterel.ms.agent.common.service

/**
 * Service for logic around suspending the vpn for a given time period.
 *
 */
interface VpnSuspensionService {
    /**
     * Set the vpn suspension for a given delay.
     *
     * @param delay The delay until the suspension should be lifted.
     * @param profileService The profile holder.
     */
    fun setVpnSuspension(
        delay: Long,
        profileService: ProfileService
    )

    /**
     * Suspend until either the display is switched off or the vpn connection is successful.
     *
     * @param profileService The profile holder.
     */
    fun suspendUntilDisplayOff(
        profileService: ProfileService
    )

    /**
     * Cancel the suspension process because the user either actively establishes a connection or
     * activates another trigger.
     */
    fun cancelSuspension()

    /**
     * Initialize the alarm after a reboot occurred.
     *
     * @param profileService The profile holder.
     */
    fun initAlarmAfterReboot(profileService: ProfileService)
}
