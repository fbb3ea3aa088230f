/*
 * Builds the app under Robolectric for service tests. A widget and an OpenVpnService are injected
 * from the app's Hilt singleton component, a StandInServer is started, and the installation GUID
 * is stored. Tests feed managed configuration through config and manage, then poll with until,
 * while RecordingDevicePolicyManager captures CA installs. The companion builds the served profile
 * zip and, on first use, a keystore that becomes the JVM's default trust store. Declaration order
 * matters: the WorkManager and FileProvider reset runs before any component is taken, and the
 * server starts before url is used.
 */
package de.zalterel.ms.agent.service

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.android.org.conscrypt.JSSEProvider
import de.zalterel.ms.agent.VpnClientApplication
import de.zalterel.ms.agent.VpnClientApplication_HiltComponents
import de.zalterel.ms.agent.appwidget.VpnClientAppWidget
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.utils.TestJson
import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.openvpn.OpenVpnService_GeneratedInjector
import de.zalterel.ms.stubserver.StandInServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDevicePolicyManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.Security
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * The app under Robolectric, its parts taken from its own Dagger component, with managed
 * configuration pointing at a [StandInServer] on this machine (names mapped by the hosts file);
 * the legal pages agreed to unless [accepted] is false (the app start shows them).
 */
class StandInRun(accepted: Boolean = true) {
    val app = RuntimeEnvironment.getApplication() as VpnClientApplication
    init {
        // WorkManager and FileProvider keep in statics an earlier test's app and its folders, which this JVM may still hold.
        val config = app.workManagerConfiguration
        // A new WorkManagerImpl built from this app's configuration replaces the static instance,
        // so work enqueued from now on goes to this app.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
    /**
     * widget and service are both injected from this one component, so they share its singletons.
     */
    private val component = app.generatedComponent() as VpnClientApplication_HiltComponents.SingletonC
    val widget = VpnClientAppWidget().also { component.injectVpnClientAppWidget(it) }
    /**
     * Not created through Robolectric; only its fields are injected, to reach legalService and the
     * receivers.
     */
    val service = OpenVpnService().also {
        (component.serviceComponentBuilder().service(it).build() as OpenVpnService_GeneratedInjector).injectOpenVpnService(it)
    }
    /**
     * A var, so a test can put a new server on the same port after stopping this one. Reading
     * keyStore here installs the trust store before any request.
     */
    var server = StandInServer(profileZip(), TestJson.string, keyStore)
    /**
     * url builds every address from this port.
     */
    val port = server.start()
    val guid = "7d0c2a4e-stand-in-installation"

    /**
     * Runs after service and widget exist, which this block needs.
     */
    init {
        if (accepted) {
            service.legalService.setPrivacyAccepted()
            service.legalService.setEulaAccepted()
        }
        // setString takes the value first and the key second.
        widget.keyValuePersistenceService.setString(guid, "installationGuid")
    }

    fun url(name: String, path: String) = "https://$name.stand-in.test:$port/$path"

    /**
     * Every bundle carries checksum 7. Either URL may be null, and then its key is left out.
     */
    fun config(msUrl: String?, sunUploadUrl: String?) = Bundle().apply {
        putInt("checksum", 7)
        putString("licenseCheckUrl", url("licence", "licence/{DEVICE_ID}"))
        msUrl?.let { putString("vpnConfigDownloadUrl", it) }
        // The sun bundle exists only with an upload URL, and its download URL always points at the
        // server's sun path.
        sunUploadUrl?.let {
            putBundle("sun", Bundle().apply {
                putString("sunChecksum", "s1")
                putString("sunConfigDownloadUrl", url("sun", "sun"))
                putString("sunConfigUploadUrl", it)
            })
        }
    }

    /** Sets the restrictions as the EMM does and tells the app's receiver, again while its 5 s throttle drops the news. */
    fun manage(config: Bundle) {
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(config)
        // Each round delivers the change again. It sleeps 250 ms until appConfigService holds this
        // bundle's licenseCheckUrl, the sign that the receiver applied it.
        until {
            service.appRestrictionsReceiver.onReceive(app, Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
            service.appConfigService.licenseCheckUrl == config.getString("licenseCheckUrl") || run { Thread.sleep(250); false }
        }
    }

    fun until(condition: () -> Boolean) {
        // 20 s deadline, in nanoseconds.
        val end = System.nanoTime() + 20_000_000_000
        while (!condition() && System.nanoTime() < end) {
            // Idles the main looper each round, so work posted to it runs while background threads
            // go on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checks once more after the deadline, so a late success passes and a timeout fails the
        // test.
        assertTrue(condition())
    }

    /** Records the CA certificates handed to the device policy manager. */
    @Implements(DevicePolicyManager::class)
    class RecordingDevicePolicyManager : ShadowDevicePolicyManager() {
        /**
         * The test thread reads this list while additions may come from other threads.
         */
        val caCerts = CopyOnWriteArrayList<String>()

        /**
         * Returns what add returns, which is true.
         */
        @Implementation
        fun installCaCert(admin: ComponentName?, certBuffer: ByteArray) = caCerts.add(certBuffer.decodeToString())
    }

    companion object {
        /**
         * The parser test data's OpenVPN config; tests compare the downloaded certificate and CA
         * with it.
         */
        val PROFILE = VPNProfileConfigProfiles().getConfig().openVpnConfig!!
        /**
         * ms.ovpn refers to the other three entries by file name. text!! throws if PROFILE lacks a
         * CA, certificate or key.
         */
        fun profileZip() = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                mapOf(
                    "ms.ovpn" to "client\ndev tun\nremote vpn.stand-in.test 1194 udp\nca ca.crt\ncert client.crt\nkey client.key\n",
                    "ca.crt" to PROFILE.certificateAuthority, "client.crt" to PROFILE.certificate, "client.key" to PROFILE.key
                ).forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text!!.toByteArray()) }
            }
        }.toByteArray()

        /** A fresh certificate for the stand-in names, trusted as the run's default trust store. */
        val keyStore: File by lazy {
            // Lazy, so this runs once per JVM, at the first StandInServer construction.
            val file = File.createTempFile("stand-in", ".p12").apply { delete(); deleteOnExit() }
            StandInServer.makeKeyStore(file, "profiles.stand-in.test", "sun.stand-in.test", "licence.stand-in.test", "localhost")
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", String(StandInServer.PASSWORD))
            // Built after the properties are set, so the default-initialised TLS context gives
            // HttpsURLConnection a factory that trusts the new store.
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory)
            // The device's CA store ("AndroidCAStore"), which Robolectric's JVM lacks.
            if (Security.getProvider("HarmonyJSSE") == null) Security.addProvider(JSSEProvider())
            // The keystore file itself is what StandInServer is given.
            file
        }
    }
}
