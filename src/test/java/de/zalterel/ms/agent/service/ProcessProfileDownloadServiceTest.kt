package de.zalterel.ms.agent.service

import android.app.admin.DevicePolicyManager
import androidx.work.WorkManager
import de.zalterel.ms.wireguard.crypto.Key
import de.zalterel.ms.wireguard.crypto.KeyPair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInRun.RecordingDevicePolicyManager::class])
class ProcessProfileDownloadServiceTest {
    private val run = StandInRun()
    private val profiles = run.widget.profileService
    private val hash = CryptoToolkit.getSHA256Hash(run.guid)

    @After
    fun stop() = run.server.stop()

    @Test
    fun managedMsProfileIsDownloadedStoredActiveAndItsCaInstalled() {
        val dpm = Shadow.extract<StandInRun.RecordingDevicePolicyManager>(run.app.getSystemService(DevicePolicyManager::class.java))
        run.manage(run.config(run.url("profiles", "ms"), null))
        run.until { dpm.caCerts.isNotEmpty() }
        val ms = profiles.getMsProfile()!!
        assertEquals(ms.uuid, profiles.getActiveProfile()?.uuid)
        assertEquals(StandInRun.PROFILE.certificate!!.trim(), ms.openVpnConfig!!.certificate!!.trim())
        assertEquals(listOf(StandInRun.PROFILE.certificateAuthority!!.trim()), dpm.caCerts.map { it.trim() })
        assertEquals(7, run.widget.keyValuePersistenceService.getInteger("timestamp"))
    }

    @Test
    fun sunProfilesAreStoredAndKeyUploadedWhileRejectedMsUrlDownloadsNothing() {
        run.manage(run.config("https://localhost:${run.port}/ms", run.url("sun", "sun")))
        run.until { profiles.getSUNProfiles().size == 2 && run.server.keys[hash] != null }
        val privateKey = run.widget.keyValuePersistenceService.getString("sunKey")
        assertEquals(KeyPair(Key.fromBase64(privateKey)).publicKey.toBase64(), run.server.keys[hash])
        assertEquals(listOf("myUUID", "myUUID2"), profiles.getSUNProfiles().map { it.uuid }.sortedBy { it })
        profiles.getSUNProfiles().forEach { assertEquals(privateKey, it.wireGuardConfig!!.interfaze.keyPair.privateKey.toBase64()) }
        assertEquals("myUUID2", profiles.getActiveProfile()?.uuid)
        assertNull(profiles.getMsProfile())
    }

    @Test
    fun unreachableKeyServerQueuesSunKeyWorker() {
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        run.manage(run.config(null, "https://sun.stand-in.test:$closedPort/sun"))
        val work = { WorkManager.getInstance(run.app).getWorkInfosForUniqueWork("SunKeyWorker").get() }
        run.until { profiles.getSUNProfiles().size == 2 && work().isNotEmpty() }
        // Not marked as received, so the next SUN download posts the key again.
        assertFalse(run.widget.keyValuePersistenceService.getBoolean("postStatusSunKey"))
    }
}
