/*
 * Checks that starting MainActivity injects its dependencies and lands on the dashboard.
 * startMainActivity marks privacy and EULA as accepted through a WireGuardVpnService's
 * LegalService, and only then builds the activity. The test reads every lateinit member to prove
 * injection ran, checks the navigation destination, and compares the dashboard logic's services
 * with the activity's by identity.
 */
package de.zalterel.ms.agent

import androidx.navigation.findNavController
import de.zalterel.ms.agent.dashboard.DashboardFragment
import de.zalterel.ms.wireguard.WireGuardVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app's activity past the first-run privacy and EULA pages: [vpn]'s LegalService
 * accepts both, as those pages do.
 */
fun startMainActivity(
    vpn: WireGuardVpnService = Robolectric.buildService(WireGuardVpnService::class.java).create().get()
): MainActivity {
    // Runs before buildActivity, so the activity finds both pages already accepted.
    vpn.legalService.setPrivacyAccepted()
    vpn.legalService.setEulaAccepted()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun graphInjectsActivityAndDashboard() {
        val activity = startMainActivity()
        // Reading an unset lateinit member throws.
        with(activity) {
            listOf(appRestrictionsReceiver, eulaPersistenceService, editorLogic, logging, keyValuePersistenceService,
                fileService, processProfileDownloadService, privacyPersistenceService, vpnManagementService,
                profileService, startStopLogic, userManagerService)
        }
        // Landing on the dashboard rather than a legal page shows that both acceptances took
        // effect.
        assertEquals(R.id.navigation_dashboard, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as DashboardFragment
        // The fragment's component shares the application's singletons with the activity's.
        assertSame(activity.profileService, dashboard.dashboardLogic.profileService)
        assertSame(activity.vpnManagementService, dashboard.dashboardLogic.vpnManagementService)
    }
}
