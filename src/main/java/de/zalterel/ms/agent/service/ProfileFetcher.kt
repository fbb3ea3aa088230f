package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.utils.Delayer
import de.zalterel.ms.agent.utils.RestrictionsResolver

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Checks for a new profile download after each delay of the [Delayer] while no profile is present,
 * up to three times. Use [checkProfileDownload] to start checking.
 */
@Singleton
class ProfileFetcher @Inject constructor(
    private val restrictionsResolver: RestrictionsResolver,
    private val profileService: ProfileService,
    private val delayer: Delayer,
) {
    /**
     * Shared by all calls and never reset: after three checks in total, each later call checks
     * once and does not reschedule.
     */
    private var count = 0

    fun checkProfileDownload() {
        delayer.delay {
            count++

            if (profileService.getProfiles().size == 0) {
                log("ProfileFetcher.checkProfileDownload count=${count}")
                restrictionsResolver.fetchManagedConfig()
                // Rescheduling also stops as soon as any profile exists.
                if (count < 3) {
                    checkProfileDownload()
                }
            }
        }
    }
}
