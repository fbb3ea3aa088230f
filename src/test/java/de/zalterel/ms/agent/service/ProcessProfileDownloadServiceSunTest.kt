/*
 * Robolectric test of turning a SUN JSON document into WireGuard profiles. The processing service
 * and the profile service are taken from the application's generated component through their
 * provider fields, so this test uses the same instances the app uses. The test checks titles,
 * types and flags of both profiles and their peer settings. It then runs the same JSON again and
 * checks that no duplicate appears and the stored interface public key is unchanged.
 */
package de.zalterel.ms.agent.service

import org.robolectric.RuntimeEnvironment
import de.zalterel.ms.agent.VpnClientApplication
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.utils.TestJson
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProcessProfileDownloadServiceSunTest {
    private val component = (RuntimeEnvironment.getApplication() as VpnClientApplication).generatedComponent()

    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(provider: String) =
        (component.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(component) as Provider<T>).get()

    @Test
    fun sunJsonBecomesWireGuardProfiles() {
        val service = singleton<ProcessProfileDownloadService>("processProfileDownloadServiceProvider")
        val profiles = singleton<ProfileService>("bindProfileServiceProvider")
        service.processSUN(TestJson.string, "42")
        val first = profiles.getProfile("myUUID")!!
        val second = profiles.getProfile("myUUID2")!!
        // Profile type 4; the first profile is neither monitored nor active.
        assertEquals(listOf("Unified Networks 1", 4, false, false), listOf(first.title, first.profileType, first.isMonitoringRequested, first.isActive))
        assertEquals(listOf("Unified Networks 2", true, true), listOf(second.title, second.isMonitoringRequested, second.isActive))
        val wg = first.wireGuardConfig!!
        assertEquals(listOf("192.168.2.1:51820", "192.168.178.10:51820"), wg.peers.map { it.endpoint.toString() })
        assertEquals(25, wg.peers[0].persistentKeepalive)
        // The listen port comes from the second profile's own interface settings.
        assertEquals(21841, second.wireGuardConfig!!.interfaze.listenPort)

        // A second run with the same profile uuids updates them in place: still two profiles, and
        // the same interface public key.
        service.processSUN(TestJson.string, "43")
        assertEquals(2, profiles.getProfiles().size)
        assertEquals(wg.interfaze.keyPair.publicKey, profiles.getProfile("myUUID")!!.wireGuardConfig!!.interfaze.keyPair.publicKey)
    }
}
