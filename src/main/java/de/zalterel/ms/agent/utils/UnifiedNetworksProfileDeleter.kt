/*
 * Deletes stored SUN profiles through ProfileService, either all of them or only those missing
 * from a new config list. A checksum equal to "0" counts as an empty managed configuration, which
 * callers can test with isBundleEmpty before deleting everything. Full deletion also writes a
 * client log entry and a timestamped keyed app state for each removed profile, while partial
 * deletion reports nothing.
 */
package de.zalterel.ms.agent.utils

import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.sun.WireGuardConfigsFromJson
import de.zalterel.ms.agent.service.AndroidTimeFormatter
import de.zalterel.ms.agent.service.KeyedAppStateData
import de.zalterel.ms.agent.service.KeyedAppStateService

import javax.inject.Inject

class UnifiedNetworksProfileDeleter @Inject constructor(
    private val profileService: ProfileService,
    private val keyedAppStateService: KeyedAppStateService,
    private val loggingService: LoggingService,
    private val timeService: TimeService,
    private val timeFormatter: AndroidTimeFormatter
) {

    companion object {
        val CHECKSUM_SUN_DEFAULT = "0"
        val KEYEDAPPSTATES_KEY = "deleteSUNProfile"
        val KEYEDAPPSTATES_MESSAGE =
            "Deleting SUN Profile, because ManagedConfig is empty! Security is disabled in EMM Profile!"
    }

    /**
     * Check if ManagedConfig array is empty
     */
    fun isBundleEmpty(checksum: String): Boolean {
        // Only an exact "0" matches; any other string, including an empty one, counts as
        // non-empty.
        return checksum == CHECKSUM_SUN_DEFAULT
    }

    /**
     * Delete all SUN Profiles
     */
    fun deleteSUNProfiles() {
        // A null profile list deletes nothing, and a null uuid makes !! throw. Both reports run
        // once per profile, so three profiles give three log entries and three writes under the
        // same key.
        profileService.getSUNProfiles()?.forEach { deleteProfile ->
            profileService.deleteProfile(deleteProfile.uuid!!)
            reportDeletionToLog()
            reportDeletionToKeyedAppStates()
        }
    }

    /**
     * Delete all SUN Profiles whose id is no longer contained in the given config
     */
    fun deleteUpdatedSUNProfiles(sunConfig: List<WireGuardConfigsFromJson.WireGuardFromJson>){
        profileService.getSUNProfiles()?.forEach { deleteProfile ->
            var profileExist = false
            // Keeps scanning after a match; with an empty sunConfig, every profile is deleted.
            sunConfig.forEach { newProfile ->
               if(newProfile.id == deleteProfile.uuid){
                   profileExist = true
               }
            }
            if(!profileExist){
                profileService.deleteProfile(deleteProfile.uuid!!)
            }
        }
    }

    /**
     * Adding message to ClientLog
     */
    private fun reportDeletionToLog() {
        loggingService.addLog(ClientLogType.INFORMATION, KEYEDAPPSTATES_MESSAGE)
    }

    /**
     * Adding message to KeyedAppStates which will be send to EMM Provider
     */
    private fun reportDeletionToKeyedAppStates() {
        keyedAppStateService.write(
            KeyedAppStateData(
                KEYEDAPPSTATES_KEY,
                "${timeFormatter.getFormattedTimeFromSeconds(timeService.getUnixTimestamp())} $KEYEDAPPSTATES_MESSAGE",
                ""
            ),
            false
        )
    }
}
