/*
 * Runs the Diagnosis page against local sockets and servers. One test points the active profile at
 * a listening loopback port and checks the reachability and name-resolution icons. It closes the
 * port to see the check fail, then runs the VPN test, which first asks to turn logging on. The
 * other test serves the public-IP check over HTTPS from this machine, with the JVM's default HTTPS
 * factory trusting its certificate for the test.
 */
package de.zalterel.ms.agent.more.diagnose

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.zalterel.ms.agent.AppRun
import de.zalterel.ms.agent.R
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import de.zalterel.ms.stubserver.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class DiagnoseFragmentTest {
    private val run = AppRun()

    /**
     * Gives the drawable resource the result icon was made from, or null while the icon is hidden,
     * so awaits keep polling until a result is shown.
     */
    private fun image(id: Int) = run.view<ImageView>(id).takeIf { it.visibility == View.VISIBLE }?.let { shadowOf(it.drawable).createdFromResId }

    private fun openDiagnosis() {
        run.start()
        run.tap(R.id.navigation_more)
        run.tap("Diagnosis")
    }

    @Test
    fun serverReachabilityAndVpnTestWithAdvice() {
        // The active profile's remote: a port this test opens on this machine.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // Port 0 let the system pick a free port; the profile reaches it over tcp.
        run.profile("127.0.0.1", server.localPort, "tcp")
        openDiagnosis()
        assertEquals(listOf("Test Profile", "Connected"), listOf(R.id.profileNameTextView, R.id.connectionTextView).map { run.view<TextView>(it).text })
        run.tap(R.id.serverConnectivityTestButton)
        run.await { image(R.id.serverConnectivityImageView) == R.drawable.ic_baseline_done }
        assertEquals(R.drawable.ic_baseline_done, image(R.id.serverNameResolutionImageView))
        // The server gone, its port no longer answers.
        server.close()
        run.tap(R.id.serverConnectivityTestButton)
        run.await { image(R.id.serverConnectivityImageView) == R.drawable.ic_baseline_clear }

        // Logging is off: the app asks before it turns it on for the test.
        run.tap(R.id.vpnTestButton)
        run.tap("Continue")
        run.await { image(R.id.vpnConnectionTestResultImageView) == R.drawable.ic_baseline_done }
        assertEquals("Connecting successful", run.view<TextView>(R.id.userActionAdviseTextView).text)
        // Confirming with Continue left logging switched on.
        assertTrue(run.graph.loggingEnabledPersistenceService.loggingEnabled)
    }

    @Test
    fun publicIpFromCheckServer() {
        // checkip.example is this machine (the hosts file); the check server's certificate is trusted for this test.
        val keyStore = StandInServer.makeKeyStore(File.createTempFile("checkip", ".p12").apply { delete(); deleteOnExit() }, "checkip.example")
        val server = StandInServer(ByteArray(0), "", keyStore).apply { start(443) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, StandInServer.PASSWORD) } }) }
        val before = HttpsURLConnection.getDefaultSSLSocketFactory()
        // The default factory is process-wide. It is swapped for one that trusts the keystore's
        // certificate, and the finally block restores the former one and stops the server even
        // when the await fails.
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
        try {
            openDiagnosis()
            run.tap(R.id.testPublicIpButton)
            // The expected result is the loopback address, where the check server runs.
            run.await { run.view<TextView>(R.id.publicIpResultValue).text == "127.0.0.1" }
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(before)
            server.stop()
        }
    }
}
