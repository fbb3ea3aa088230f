/*
 * Checks that a licence refresh the server refuses with 403 leaves all four stored licence
 * timestamps as they were and keeps the licence in GRACE. StandInRun supplies the app's services
 * and a server. The test runs manage with config(null, null) before it touches the storage, and
 * stop shuts the server down after each test. The client certificate sent with the refresh is
 * generated fresh with keytool for every run.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.enums.LicenseCondition
import de.zalterel.ms.agent.service.StandInRun
import de.zalterel.ms.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LicenseControlServiceTest {
    private val run = StandInRun()

    @After
    fun stop() = run.server.stop()

    @Test
    fun refusedLicenceRefreshLeavesLicenceStateAsItWas() {
        run.manage(run.config(null, null))
        val storage = run.service.licenseExpirationPersistenceService
        val now = run.service.timeService.getUnixTimestamp()
        // Expiry 10 s in the past with termination one day (86,400 s) ahead is the GRACE window
        // asserted at the end.
        storage.expire = now - 10
        storage.terminate = now + 86_400
        storage.nextFetch = now - 1
        storage.lastFetch = now - 100
        val licence = run.service.licenseControlService
        // Carries the result code from the callback to the test. poll waits at most 20 s and
        // returns null on timeout, which then fails the equals.
        val results = LinkedBlockingQueue<Int>()
        // A client certificate as the MS profile carries it: CN=<device id>@<tenant domain>
        val store = File.createTempFile("client", ".p12").apply { delete(); deleteOnExit() }.path
        StandInServer.keytool("-genkeypair", "-keyalg", "EC", "-dname", "CN=device-1@tenant.stand-in.test", "-keystore", store, "-storepass", "client")
        val certificate = StandInServer.keytool("-exportcert", "-rfc", "-keystore", store, "-storepass", "client")
        licence.refreshLicenseWithComplianceCheck(certificate) { results.put(it) }
        assertEquals(403, results.poll(20, TimeUnit.SECONDS))
        // All four values are unchanged after the refusal, compared in the order they were set.
        assertEquals(listOf(now - 10, now + 86_400, now - 1, now - 100), listOf(storage.expire, storage.terminate, storage.nextFetch, storage.lastFetch))
        assertEquals(LicenseCondition.GRACE, licence.getLicenseCondition())
    }
}
