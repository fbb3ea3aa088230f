/*
 * Checks the dashboard's start/stop button logic. It covers the pure state functions on
 * StartStopLogic, and a logic object built by StartStopLogicModule whose suspend and clicked calls
 * drive the VPN double, the profile double and the suspension service. The suspension persistence
 * and the logic share one in-memory store, so suspension.suspended shows what the logic wrote. The
 * suspension service double records each call in its spy string, and the last assertion checks
 * those calls in order. The credential and two-factor dialog doubles always answer positively.
 */
package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic
import de.zalterel.ms.agent.common.dashboard.SuspendHelper
import de.zalterel.ms.agent.common.datamodels.DashboardState
import de.zalterel.ms.agent.common.logging.TestDoubleLoggingService
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.TestDoubleProfileService
import de.zalterel.ms.agent.common.service.TestDoubleTimeServiceHelper
import de.zalterel.ms.agent.common.service.TestDoubleVpnManagementService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.dialog.TestDoubleAlwaysPositiveCredentialsDialog
import de.zalterel.ms.agent.common.service.dialog.TestDoubleAlwaysPositiveTwoFactorDialog
import de.zalterel.ms.agent.common.storage.TestDoubleKeyValuePersistenceInMemory
import de.zalterel.ms.agent.common.storage.TestDoubleVpnSuspensionService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.di.StartStopLogicModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartStopLogicTest {
    private val store = TestDoubleKeyValuePersistenceInMemory()
    private val suspension = VpnSuspensionPersistenceService(store)
    private val suspensionService = TestDoubleVpnSuspensionService(suspension)
    private val vpn = TestDoubleVpnManagementService()
    private val profiles = TestDoubleProfileService()
    private val sut = StartStopLogicModule.provideStartStopLogic(TestDoubleLoggingService(), vpn,
        CredentialsDialogLogic(profiles, TestDoubleAlwaysPositiveCredentialsDialog(), TestDoubleAlwaysPositiveTwoFactorDialog()),
        profiles, suspensionService, SuspendHelper(TimeService(TestDoubleTimeServiceHelper())), store)

    @Test
    fun buttonStates() {
        // Every flag defaults to false, so each case names only the flags it sets.
        fun state(spinner: Boolean = false, connected: Boolean = false, suspendable: Boolean = false, resumable: Boolean = false) =
            StartStopLogic.calcStartStopButtonState(DashboardState(isSwitchSpinnerActive = spinner, isVPNConnected = connected,
                isProfileSuspendable = suspendable, isProfileResumeable = resumable))
        // The spinner wins: while connected it shows SpinningDisconnect even though the profile is
        // suspendable.
        assertEquals(StartStopButtonState.SpinningDisconnect, state(spinner = true, connected = true, suspendable = true))
        // Not connected and spinning: suspendable gives the suspendable variant.
        assertEquals(StartStopButtonState.SpinningConnectSuspendable, state(spinner = true, suspendable = true))
        // Resumable does not change the spinning state; it stays plain SpinningConnect.
        assertEquals(StartStopButtonState.SpinningConnect, state(spinner = true, resumable = true))
        // Connected and suspendable gives Suspendable even with resumable also set.
        assertEquals(StartStopButtonState.Suspendable, state(connected = true, suspendable = true, resumable = true))
        assertEquals(StartStopButtonState.Resumeable, state(resumable = true))
        assertEquals(StartStopButtonState.StartStop, state(connected = true))

        val ms = VPNProfileConfigProfiles().getConfig().apply { profileType = ProfileHelper.MOBSEC }
        // A MOBSEC profile may not be suspended, while the same template config of its default
        // type may.
        assertFalse(StartStopLogic.isVpnSuspendAllowed(ms, false))
        assertTrue(StartStopLogic.isVpnSuspendAllowed(VPNProfileConfigProfiles().getConfig(), false))
        assertTrue(StartStopLogic.isProfileSuspendable(true, true))
        // An active always-on VPN rules out suspension.
        assertFalse(StartStopLogic.isProfileSuspendable(true, true, isAlwaysOnActive = true))
        assertTrue(StartStopLogic.isProfileResumable(true, true, false))
        // Setting the third argument to true makes the profile not resumable.
        assertFalse(StartStopLogic.isProfileResumable(true, true, true))
    }

    @Test
    fun suspendResumeStartStop() {
        // No active profile yet: suspend leaves the VPN connected and records no suspension call.
        sut.suspend(1)
        assertTrue("no active profile: nothing happens", vpn.connected && suspensionService.spy.isEmpty())

        // isMonitoringRequested is what makes the monitoring flag follow the VPN in the checks
        // below.
        profiles.addProfile(VPNProfileConfigProfiles().getConfig().apply { isMonitoringRequested = true; credentialsRememberMe = true })
        profiles.activateProfile(VPNProfileConfigProfiles().getConfig().uuid!!)
        // With an active profile, suspend turns off the VPN and monitoring and stores suspended,
        // and the spy records setVpnSuspension with delay 3600.
        sut.suspend(1)
        assertFalse(vpn.connected || profiles.isMonitoring())
        assertTrue(suspension.suspended)
        // A click while resumable reconnects, restores monitoring, clears suspended and records
        // cancelSuspension.
        sut.clicked(twoFactorRequired = false, isAppSuspendable = false, isAppResumable = true)
        assertTrue(vpn.connected && profiles.isMonitoring() && !suspension.suspended)
        // With two-factor required this click only disconnects and records no suspension call.
        sut.clicked(twoFactorRequired = true, isAppSuspendable = true, isAppResumable = false)
        assertFalse(vpn.connected)
        // Disconnected and neither flag set: the click starts the VPN.
        sut.clicked(twoFactorRequired = false, isAppSuspendable = false, isAppResumable = false)
        assertTrue(vpn.connected)
        // The same suspendable click without two-factor records suspendUntilDisplayOff and turns
        // monitoring off with the VPN.
        sut.clicked(twoFactorRequired = false, isAppSuspendable = true, isAppResumable = false)
        assertFalse(vpn.connected || profiles.isMonitoring())
        // Exactly three suspension calls, in order. The string begins with a comma because every
        // call is appended with a leading one.
        assertEquals(",setVpnSuspension(deleay: 3600),cancelSuspension(),suspendUntilDisplayOff()", suspensionService.spy)
    }
}
