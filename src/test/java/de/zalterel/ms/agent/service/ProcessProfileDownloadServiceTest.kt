/*
 * Runs the profile download through the app's real Hilt graph against a local HTTPS server. Each
 * test sets managed configuration with StandInRun.manage, then polls with run.until until stored
 * profiles, uploaded keys or queued work show the outcome. The cases are a managed MS profile with
 * its CA, SUN profiles with a key upload, a failing key upload that leaves work queued, and a
 * stored SHA-1 MS profile replaced through DownloadWorker. StandInRun is a field, so each test
 * gets its own server and port, and stop() ends that server afterwards.
 */
package de.zalterel.ms.agent.service

import android.app.admin.DevicePolicyManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.profiles.worker.DownloadWorker
import de.zalterel.ms.agent.utils.TestJson
import de.zalterel.ms.stubserver.StandInServer
import de.zalterel.ms.wireguard.crypto.Key
import de.zalterel.ms.wireguard.crypto.KeyPair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInRun.RecordingDevicePolicyManager::class])
class ProcessProfileDownloadServiceTest {
    private val run = StandInRun()
    private val profiles = run.widget.profileService
    /**
     * The server files uploaded keys under the SHA-256 of the installation GUID, so tests look the
     * key up by this hash.
     */
    private val hash = CryptoToolkit.getSHA256Hash(run.guid)

    @After
    fun stop() = run.server.stop()

    @Test
    fun managedMsProfileIsDownloadedStoredActiveAndItsCaInstalled() {
        // The shadow is registered in @Config, so installCaCert calls on the real
        // DevicePolicyManager land in its caCerts list.
        val dpm = Shadow.extract<StandInRun.RecordingDevicePolicyManager>(run.app.getSystemService(DevicePolicyManager::class.java))
        run.manage(run.config(run.url("profiles", "ms"), null))
        run.until { dpm.caCerts.isNotEmpty() }
        val ms = profiles.getMsProfile()!!
        assertEquals(ms.uuid, profiles.getActiveProfile()?.uuid)
        assertEquals(StandInRun.PROFILE.certificate!!.trim(), ms.openVpnConfig!!.certificate!!.trim())
        assertEquals(listOf(StandInRun.PROFILE.certificateAuthority!!.trim()), dpm.caCerts.map { it.trim() })
        // 7 is the "checksum" that StandInRun.config puts in the bundle; the test expects it
        // stored under "timestamp".
        assertEquals(7, run.widget.keyValuePersistenceService.getInteger("timestamp"))
    }

    @Test
    fun sunProfilesAreStoredAndKeyUploadedWhileRejectedMsUrlDownloadsNothing() {
        // The MS URL names localhost rather than the profiles host; the test expects no MS profile
        // from it, while the SUN part of the same bundle still works.
        run.manage(run.config("https://localhost:${run.port}/ms", run.url("sun", "sun")))
        // keys[hash] stays null until the server has received a public key for this installation.
        run.until { profiles.getSUNProfiles().size == 2 && run.server.keys[hash] != null }
        val privateKey = run.widget.keyValuePersistenceService.getString("sunKey")
        // Derives the public key from the stored private "sunKey", so the upload must carry that
        // pair's public half.
        assertEquals(KeyPair(Key.fromBase64(privateKey)).publicKey.toBase64(), run.server.keys[hash])
        assertEquals(listOf("myUUID", "myUUID2"), profiles.getSUNProfiles().map { it.uuid }.sortedBy { it })
        // Every SUN profile must use that same private key as its WireGuard interface key.
        profiles.getSUNProfiles().forEach { assertEquals(privateKey, it.wireGuardConfig!!.interfaze.keyPair.privateKey.toBase64()) }
        assertEquals("myUUID2", profiles.getActiveProfile()?.uuid)
        assertNull(profiles.getMsProfile())
    }

    @Test
    fun unreachableKeyServerQueuesSunKeyWorker() {
        // Binding port 0 gets a free loopback port, and use closes the socket at once, so nothing
        // should listen there.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Only the upload URL points at the closed port; config still sets the SUN download URL to
        // the running server, so both profiles arrive.
        run.manage(run.config(null, "https://sun.stand-in.test:$closedPort/sun"))
        val work = { WorkManager.getInstance(run.app).getWorkInfosForUniqueWork("SunKeyWorker").get() }
        // With the upload failing, the test expects a unique "SunKeyWorker" job in its place.
        run.until { profiles.getSUNProfiles().size == 2 && work().isNotEmpty() }
        // Not marked as received, so the next SUN download posts the key again.
        assertFalse(run.widget.keyValuePersistenceService.getBoolean("postStatusSunKey"))
    }

    @Test
    fun sha1MsProfileQueuesDownloadWorkerThatRetriesUntilTheServerAnswers() {
        // createTempFile reserves a unique name; deleting the file leaves keytool to create the
        // keystore at that path.
        val store = File.createTempFile("sha1", ".p12").apply { delete(); deleteOnExit() }.path
        val pass = String(StandInServer.PASSWORD)
        StandInServer.keytool("-genkeypair", "-keyalg", "RSA", "-sigalg", "SHA1withRSA", "-dname", "CN=old", "-alias", "a",
            "-storetype", "PKCS12", "-keystore", store, "-storepass", pass)
        val sha1 = StandInServer.keytool("-exportcert", "-rfc", "-alias", "a", "-keystore", store, "-storepass", pass)
        // An MS profile (type 0) with the SHA-1 certificate is stored before the app sees any
        // configuration.
        profiles.addProfile(VpnProfileConfig(profileType = 0, openVpnConfig = StandInRun.PROFILE.copy(certificate = sha1)))
        // With the server down, the download cannot succeed yet.
        run.server.stop()
        run.manage(run.config(run.url("profiles", "ms"), null))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // single() fails unless exactly one DownloadWorker job is queued.
        val work = WorkManager.getInstance(run.app).getWorkInfosForUniqueWork("DownloadWorker").get().single()
        // Run as WorkManager's WorkerWrapper does: the configured (Hilt) factory builds the worker.
        val wm = WorkManagerImpl.getInstance(run.app)
        val config = wm.configuration
        // Each call builds a fresh worker from the queued job's id, tags and run count and blocks
        // for its Result.
        val attempt = {
            config.workerFactory.createWorkerWithDefaultFallback(run.app, DownloadWorker::class.java.name, WorkerParameters(
                work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), work.runAttemptCount, 0, config.executor, wm.workTaskExecutor,
                config.workerFactory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
            ))!!.startWork().get()
        }
        // The server is stopped, so the first attempt must ask for a retry.
        assertEquals(ListenableWorker.Result.retry(), attempt())
        // A new server on the same port, so the URL already in the configuration reaches it.
        run.server = StandInServer(StandInRun.profileZip(), TestJson.string, StandInRun.keyStore).apply { start(run.port) }
        assertEquals(ListenableWorker.Result.success(), attempt())
        // Success replaced the SHA-1 certificate with the one served in profileZip.
        assertEquals(StandInRun.PROFILE.certificate!!.trim(), profiles.getMsProfile()!!.openVpnConfig!!.certificate!!.trim())
    }
}
