package de.zalterel.ms.agent.utils

import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.service.AndroidTimeFormatter
import de.zalterel.ms.agent.service.KeyedAppStateData
import de.zalterel.ms.agent.service.KeyedAppStateService

import javax.inject.Inject

/** Used to remove the existing MobileSecurity profile from the device in case the checksum
 * of the managed configuration equals [CHECKSUM_DEFAULT].
 */
class MobSecProfileDeleter@Inject constructor(
    private val profileService: ProfileService,
    private val keyedAppStateService: KeyedAppStateService,
    private val loggingService: LoggingService,
    private val timeService: TimeService,
    private val timeFormatter: AndroidTimeFormatter
) {

    companion object {
        /**
         * isBundleEmpty treats a checksum of exactly -1 as an empty managed configuration.
         */
        val CHECKSUM_DEFAULT = -1
        val KEYEDAPPSTATES_KEY = "deleteMsProfile"
        val KEYEDAPPSTATES_MESSAGE = "Deleting MobileSecurity Profile, " +
                "because ManagedConfig is empty! Security is disabled in EMM Profile!"

    }

    /** Compares [checksum] to [CHECKSUM_DEFAULT].
     *
     * @return `true` if checksum equals default, otherwise `false`.
     */
    fun isBundleEmpty(checksum: Int): Boolean {
        return checksum == CHECKSUM_DEFAULT
    }

    /** Remove the MobileSecurity profile from the device and report the profile deletion.
     *
     * The deletion is reported to the [LoggingService] and the [KeyedAppStateService].
     */
    fun deleteMsProfile() {
        // Without a stored profile nothing is deleted and neither report is written.
        val profile = profileService.getMsProfile() ?: return

        // Throws NullPointerException if the profile has no uuid, before anything is reported.
        profileService.deleteProfile(profile.uuid!!)

        // Reports run only after deleteProfile returns, so a throwing deletion leaves no log or
        // keyed app state.
        reportDeletionToLog()
        reportDeletionToKeyedAppStates()
    }

    private fun reportDeletionToLog() {
        loggingService.addLog(ClientLogType.INFORMATION, KEYEDAPPSTATES_MESSAGE)
    }

    private fun reportDeletionToKeyedAppStates() {
        // The value is the formatted current time, one space, then the message, e.g. "<time>
        // Deleting MobileSecurity Profile, ...".
        keyedAppStateService.write(KeyedAppStateData(KEYEDAPPSTATES_KEY,
            timeFormatter.getFormattedTimeFromSeconds(timeService.getUnixTimestamp())
                    + " "
                    + KEYEDAPPSTATES_MESSAGE,
            ""),
            false
        )
    }
}
