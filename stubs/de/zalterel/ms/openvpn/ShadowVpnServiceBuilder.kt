// Stand-in for the OS tun device behind VpnService.Builder under Robolectric: establish() hands out a temp file as the tunnel.
package de.zalterel.ms.openvpn

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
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
        val service = VpnService.Builder::class.java.getDeclaredField("this\$0").apply { isAccessible = true }.get(builder) as VpnService
        service.packageManager.getApplicationInfo(packageName, 0)
    }

    @Implementation
    fun establish(): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File.createTempFile("tun", null).apply { deleteOnExit() }, ParcelFileDescriptor.MODE_READ_WRITE)
}
