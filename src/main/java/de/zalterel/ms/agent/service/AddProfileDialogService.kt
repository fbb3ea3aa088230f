/*
 * Lets the user pick a file, tags the parsed profile as custom and stores it, making it active
 * only when no profiles exist yet.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.enums.FileType
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.utils.log
import javax.inject.Inject

class AddProfileDialogService @Inject constructor(
    private val profileService: ProfileService,
    private val fileService: FileService,
) {
    fun addProfile() {
        fileService.openFile(fileType = FileType.ALL) { config ->
            val profileConfig = config.second as VpnProfileConfig
            profileConfig.profileType = ProfileHelper.CUSTOM
            // The emptiness check runs before addProfile, so only the very first profile is
            // activated.
            if (profileService.getProfiles().isEmpty()) {
                profileConfig.isActive = true
            }
            profileService.addProfile(config.second as VpnProfileConfig)
            log("AddProfileDialogService.addProfile")
        }
    }
}
