/*
 * Exercises VpnStateMachine by flipping its properties and reading its shouldI... answers. A
 * machine that should run the VPN with internet wants to connect until internet drops or a
 * connection is in progress. Once running is no longer wanted, it disconnects and does not
 * activate the service. A custom-VPN profile then has monitoring and the service follow the
 * suspended flag.
 */
package de.zalterel.ms.agent.vpn

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VpnStateMachineTest {
    @Test
    fun connectDisconnectMonitoringAndService() {
        val m = VpnStateMachine(shallVpnBeRunning = true, isInternetConnected = true)
        assertEquals(listOf(true, false), listOf(m.shouldIRunVpnConnectAttempt(), m.shouldIRunVpnDisconnectAttempt()))
        m.isInternetConnected = false
        assertEquals(false, m.shouldIRunVpnConnectAttempt())
        m.isInternetConnected = true
        m.isConnectionInProgress = true
        assertEquals(false, m.shouldIRunVpnConnectAttempt())
        m.shallVpnBeRunning = false
        // With shallVpnBeRunning false, a disconnect is wanted even while a connection is in
        // progress.
        assertEquals(listOf(true, false), listOf(m.shouldIRunVpnDisconnectAttempt(), m.shouldIActivateService()))

        // Other flags keep their defaults; unsuspended, the custom profile neither switches
        // monitoring but deactivates the service.
        val custom = VpnStateMachine(isActiveProfileACustomVpn = true)
        assertEquals(listOf(false, false, true), listOf(custom.shouldIActivateMonitoring(), custom.shouldIDeactivateMonitoring(), custom.shouldIDeactivateService()))
        custom.isSuspended = true
        // Suspending turns the custom profile from deactivating to activating both monitoring and
        // the service.
        assertEquals(listOf(true, true), listOf(custom.shouldIActivateMonitoring(), custom.shouldIActivateService()))
        custom.isConnectionMonitoringActivated = true
        custom.isSuspended = false
        // With monitoring on and suspension lifted, monitoring is to be switched off again.
        assertEquals(listOf(false, true), listOf(custom.shouldIActivateMonitoring(), custom.shouldIDeactivateMonitoring()))
    }
}
