// Stand-in for the native OpenVPN engine (openvpn-lib) under Robolectric: opens the tunnel the config describes (fails when its remote does not resolve), counts keepalive traffic, holds until Disconnect/Logout.
package de.zalterel.ms.openvpn

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.Inet4Address
import java.net.InetAddress
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Use with `@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])`;
 * Robolectric then also turns the library load of [OpenVpnConnection] into a no-op.
 */
@Implements(OpenVpnConnection::class)
class ShadowOpenVpnConnection {
    private val stop = CountDownLatch(1)
    private val rx = AtomicLong()
    private val tx = AtomicLong()

    @Implementation
    fun Connect(config: String) {
        val lines = config.lines().map { it.trim().split(Regex("\\s+")) }.filter { it.size > 1 }
        fun values(key: String) = lines.filter { it[0] == key }.map { it.drop(1) }
        val remote = values("remote").firstOrNull()
        if (remote == null) {
            OpenVpnConnection.handleMessage("ERROR: no remote host in configuration")
            return
        }
        val (host, port, proto) = remote + listOf("1194", "udp").drop(remote.size - 1)
        OpenVpnConnection.handleMessage("Contacting $host:$port via ${proto.uppercase()}")
        val remoteAddress = runCatching { InetAddress.getByName(host) }.getOrElse {
            OpenVpnConnection.handleMessage("ERROR: getaddrinfo($host) failed: none of the given hosts resolve")
            return
        }

        val networks = mutableListOf<Any>()
        val prefixes = mutableListOf<Int>()
        val routes = mutableListOf<Any>()
        val routePrefixes = mutableListOf<Int>()
        val gateways = mutableListOf<Any>()
        for (it in values("ifconfig")) {
            networks += it[0]
            prefixes += prefixOf(it.getOrElse(1) { "255.255.255.255" })
        }
        for (it in values("ifconfig-ipv6")) {
            networks += it[0].substringBefore('/')
            prefixes += it[0].substringAfter('/', "128").toInt()
        }
        for (it in values("route")) {
            routes += it[0]
            routePrefixes += prefixOf(it.getOrElse(1) { "255.255.255.255" })
            gateways += it.getOrElse(2) { "vpn_gateway" }
        }
        for (it in values("route-ipv6")) {
            routes += it[0].substringBefore('/')
            routePrefixes += it[0].substringAfter('/', "128").toInt()
            gateways += it.getOrElse(1) { "vpn_gateway" }
        }
        val options = values("dhcp-option").filter { it.size > 1 }
        fun option(vararg names: String) = options.filter { it[0] in names }.map { it[1] }

        val fd = OpenVpnConnection.tun_open(
            (values("tun-mtu").firstOrNull()?.get(0)?.toShortOrNull() ?: 1500.toShort()),
            networks.toTypedArray(), prefixes.toIntArray(),
            routes.toTypedArray(), routePrefixes.toIntArray(), gateways.toTypedArray(),
            option("DNS", "DNS6").toTypedArray<Any>(), option("WINS").toTypedArray<Any>(), option("DOMAIN").firstOrNull(),
            (remoteAddress as? Inet4Address)?.hostAddress, remoteAddress.takeIf { it !is Inet4Address }?.hostAddress)
        if (fd == -1) return
        OpenVpnConnection.handleMessage("open tunnel device: tun0")
        OpenVpnConnection.handleMessage("Connected to $host:$port")
        // There is no server behind this engine: while connected, one keepalive ping goes each way per second.
        try {
            while (!stop.await(1, TimeUnit.SECONDS)) {
                // Counts grow by a fixed 42 bytes each way per second whatever the tunnel carries,
                // whereas a real engine counts the bytes it moves.
                tx.addAndGet(PING_BYTES)
                rx.addAndGet(PING_BYTES)
            }
        } catch (_: InterruptedException) {
        }
        OpenVpnConnection.handleMessage("Disconnected from $host:$port")
        OpenVpnConnection.tun_close()
    }

    @Implementation
    fun Disconnect() = stop.countDown()

    @Implementation
    fun Logout() = stop.countDown()

    @Implementation
    fun GetRxBytes(): Long = rx.get()

    @Implementation
    fun GetTxBytes(): Long = tx.get()

    private companion object {
        const val PING_BYTES = 42L

        /** A netmask gives its length; anything else (a point-to-point peer) is one host. */
        fun prefixOf(mask: String): Int {
            val bits = runCatching { ByteBuffer.wrap(InetAddress.getByName(mask).address).int }.getOrDefault(-1)
            return if ((bits.inv() and (bits.inv() + 1)) == 0) Integer.bitCount(bits) else 32
        }
    }
}
