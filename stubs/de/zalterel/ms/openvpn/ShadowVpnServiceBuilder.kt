// Stand-in for the OS tun device behind VpnService.Builder under Robolectric: establish() hands out a temp file as the tunnel.
package de.zalterel.ms.openvpn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.Process
import com.android.internal.net.VpnConfig
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * The string overloads of the real builder parse with an Android-only InetAddress method; these parse with the
 * JVM's, and applications are checked against the package manager of the builder's service.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    @RealObject
    private lateinit var builder: VpnService.Builder

    private val service get() = ReflectionHelpers.getField<VpnService>(builder, "this\$0")

    private fun parse(address: String): InetAddress =
        try {
            InetAddress.getByName(address)
        } catch (e: UnknownHostException) {
            throw IllegalArgumentException("Bad address", e)
        }

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder.addAddress(parse(address), prefixLength)

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder.addRoute(parse(address), prefixLength)

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = builder.addDnsServer(parse(address))

    @Implementation
    fun verifyApp(packageName: String) {
        service.packageManager.getApplicationInfo(packageName, 0)
    }

    /**
     * Completes the config as the real builder does before handing it to the system and keeps it as [established];
     * as the system does, the default network carries this app's VPN until the tunnel is closed.
     */
    @Implementation
    fun establish(): ParcelFileDescriptor {
        established = ReflectionHelpers.getField<VpnConfig>(builder, "mConfig").apply {
            addresses = ReflectionHelpers.getField(builder, "mAddresses")
            routes = builder.routes()
        }
        val cm = service.getSystemService(ConnectivityManager::class.java)!!
        fun vpn(up: Boolean) = cm.activeNetwork?.let {
            shadowOf(cm).setNetworkCapabilities(it, NetworkCapabilities(cm.getNetworkCapabilities(it) ?: NetworkCapabilities()).apply {
                if (up) addTransportType(NetworkCapabilities.TRANSPORT_VPN) else removeTransportType(NetworkCapabilities.TRANSPORT_VPN)
                ownerUid = if (up) Process.myUid() else Process.INVALID_UID
            })
        }
        vpn(true)
        val tun = ParcelFileDescriptor.open(File.createTempFile("tun", null).apply { deleteOnExit() }, ParcelFileDescriptor.MODE_READ_WRITE)
        return object : ParcelFileDescriptor(tun) {
            override fun close() {
                super.close()
                vpn(false)
            }
        }
    }

    companion object {
        /** What the system was last asked to set up: session, MTU, addresses, routes, DNS servers, applications. */
        @JvmStatic
        var established: VpnConfig? = null
    }
}
