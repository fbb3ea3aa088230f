/*
 * Runs an OpenVPN session through an external library and builds the Android VPN tunnel it asks
 * for. The constructor publishes each new instance into a companion singleton. run() blocks in the
 * external Connect call. The static companion functions tun_open, tun_close and handleMessage read
 * that singleton to reach the service, state machine and log. tun_open turns the address, route,
 * DNS and redirect-gateway data into a VpnService.Builder interface, and tun_close tears that
 * interface down. The interface's file descriptor sits in a shared companion field between
 * tun_open and tun_close.
 */
package de.zalterel.ms.openvpn

import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelFileDescriptor
import de.zalterel.ms.agent.common.enums.RedirectGatewayMode
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.DefaultLoggingService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService
import de.zalterel.ms.agent.service.AndroidConnectionStateService
import de.zalterel.ms.agent.service.ConnectionType
import de.zalterel.ms.agent.utils.Network
import de.zalterel.ms.agent.utils.NetworkAddressManagement
import de.zalterel.ms.agent.utils.RoutingAlgorithm
import de.zalterel.ms.vpnclient.db.VpnClientDatabase
import de.zalterel.ms.wireguard.StatisticsPublisher
import de.zalterel.ms.wireguard.backend.Statistic
import org.apache.commons.net.util.SubnetUtils
import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InterfaceAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Scanner

/**
 * Holds the settings for one tunnel, split out of the raw configuration text and the app and
 * gateway lists. It is Runnable, so run() can drive the blocking connection on a worker thread
 * while the companion functions read these fields through the singleton.
 */
class OpenVpnConnection(
        private val vpnService: OpenVpnService,
        private var connectionString: String,
        private var connectionStringWithoutConfidential: String,
        private val fullyQualifiedDomainNameNetGateways: List<String>?,
        private val fullyQualifiedDomainNameVpnGateways: List<String>?,
        private val allowedApplications: List<String>?,
        private val disallowedApplications: List<String>?,
        private val excludeWlanFromVpn: Boolean,
        private val shallLogCalculatedIncludedRoutes: Boolean,
        private val vpnManagementService: VpnManagementService,
        private val connectionStateService: AndroidConnectionStateService,
        timeService: TimeService,
        private val statisticsPublisher: StatisticsPublisher,
        loggingEnabledPersistenceService: LoggingEnabledPersistenceService,
        vpnClientDatabase: VpnClientDatabase) : Runnable {

    /**
     * Declared before the init block, so the logger already exists when the instance is published
     * to the companion and any static callback writes to it.
     */
    private val loggingService: DefaultLoggingService = DefaultLoggingService(vpnClientDatabase, timeService, loggingEnabledPersistenceService)

    /**
     * Registers a producer that builds a fresh Statistic from the received and sent byte counters
     * of the external library each time the publisher calls it.
     */
    private fun startTransferDataTimer() {
        statisticsPublisher.subscribe {
            Statistic(this.GetRxBytes(), this.GetTxBytes())
        }
    }

    /**
     * Cancels the publisher subscription; run() calls this once Connect has returned.
     */
    private fun stopTransferDataTimer() {
        statisticsPublisher.cancel()
    }

    companion object {
        /**
         * Set to the most recently constructed instance by the init block; any companion function
         * called before the first construction throws, because the lateinit property is still
         * unset.
         */
        private lateinit var openVpnConnection: OpenVpnConnection

        /**
         * The tunnel interface returned by the last successful establish(); tun_close closes it.
         */
        private var parcelFileDescriptor: ParcelFileDescriptor? = null

        // Load Library
        init {
            // The companion's static initializer runs when OpenVpnConnection is first initialized,
            // so the library is loaded before any instance can call an external function.
            System.loadLibrary("openvpn-lib")
        }

        /**
         * Forwards a log line to the client log as an OPENVPN entry, unless it contains one of the
         * per-packet transfer phrases checked below; those lines are dropped so the log does not
         * grow with every packet.
         */
        @JvmStatic
        fun handleMessage(message: String) {
            if (message.contains("from packet_buffer (")) {
                // ignore packet_buffer logs
                return
            }

            if (message.contains("bytes to tun device")) {
                // ignore data transfer logs
                return
            }

            if (message.contains("from tunnel device")) {
                // ignore data transfer logs
                return
            }

            if (message.contains("(tcp) short read")) {
                // ignore data transfer logs
                return
            }

            if (message.contains("from data socket")) {
                // ignore data transfer logs
                return
            }

            // Reaching this line means none of the five filters matched.
            openVpnConnection.loggingService.addLog(ClientLogType.OPENVPN, message)
        }

        /**
         * Closes the tunnel interface and moves the reported state from Disconnecting to
         * Disconnected, then marks the state machine as not running and calls updateConnection.
         */
        @JvmStatic
        fun tun_close() {
            // Marks a connection change as in progress for the time of the teardown; the flag is
            // cleared again after Disconnected has been reported.
            openVpnConnection.vpnService.fsm.isConnectionInProgress = true
            openVpnConnection.vpnManagementService.updateState(VpnState.Disconnecting)
            // Does nothing when no interface was ever established; a failing close is logged and
            // the teardown continues.
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor!!.close()
                    openVpnConnection.loggingService.addLog(ClientLogType.INFORMATION, "Tunnel Closed")
                } catch (e: IOException) {
                    e.printStackTrace()
                    openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_close IOException: ${e.message}")
                }
            }
            // Synchronises the log connection before Disconnected is reported, matching the
            // syncOpenConnection call at the start of run().
            openVpnConnection.loggingService.syncCloseConnection()
            openVpnConnection.vpnManagementService.updateState(VpnState.Disconnected)
            openVpnConnection.vpnService.fsm.isVpnRunning = false
            openVpnConnection.vpnService.fsm.isConnectionInProgress = false
            openVpnConnection.vpnService.updateConnection()
        }

        /**
         * Builds the tunnel via tunOpenInner with disallowed applications enabled, then updates
         * state: -1 means failure and yields Disconnected, any other value yields Connected and
         * starts statistics. The socket is protected and the value returned in both cases.
         */
        @JvmStatic
        @Throws(SocketException::class, UnknownHostException::class)
        fun tun_open(mtu: Short,
                     networks: Array<Any>,
                     networkPrefixes: IntArray,
                     originNetworks: Array<Any>,
                     originNetworkPrefixes: IntArray,
                     gateways: Array<Any>,
                     dnsServer: Array<Any>,
                     winsServer: Array<Any>?,
                     searchDomain: String?,
                     remoteIpv4Gateway: String?,
                     remoteIpv6Gateway: String?): Int {
            val fd = this.tunOpenInner(
                    mtu, networks, networkPrefixes, originNetworks, originNetworkPrefixes, gateways, dnsServer, winsServer,
                    searchDomain, remoteIpv4Gateway, remoteIpv6Gateway, true)
            // Only -1 signals failure; every failure branch in tunOpenInner returns exactly -1.
            if (fd == -1) {
                openVpnConnection.vpnManagementService.updateState(VpnState.Disconnected)
                openVpnConnection.vpnService.fsm.isVpnRunning = false
                openVpnConnection.vpnService.fsm.isConnectionInProgress = false
                openVpnConnection.vpnService.updateConnection()
            } else {
                // Statistics start only after the interface exists, so the counters are read only
                // for a live tunnel.
                openVpnConnection.startTransferDataTimer()
                openVpnConnection.vpnManagementService.updateState(VpnState.Connected)
                openVpnConnection.vpnService.fsm.isVpnRunning = true
                openVpnConnection.vpnService.fsm.isConnectionInProgress = false
                openVpnConnection.vpnService.updateConnection()
            }

            // protect the socket from being sent through tun
            openVpnConnection.vpnService.protect(fd)
            // Returns the raw descriptor number of the established interface, or -1.
            return fd
        }


        /**
         * Configures a VpnService.Builder from the pushed settings and returns the descriptor of
         * the established interface, or -1. A failing MTU, interface address or DNS server aborts
         * the whole build, while a failing route or application entry is only logged and skipped.
         * Every successful step is recorded in routeSummary, which is logged as one multi-line
         * entry after establish().
         */
        @Throws(SocketException::class, UnknownHostException::class)
        private fun tunOpenInner(
                mtu: Short,
                networks: Array<Any>,
                networkPrefixes: IntArray,
                originNetworks: Array<Any>,
                originNetworkPrefixes: IntArray,
                gateways: Array<Any>,
                dnsServer: Array<Any>,
                winsServer: Array<Any>?,
                searchDomain: String?,
                remoteIpv4Gateway: String?,
                remoteIpv6Gateway: String?,
                setDisallowedApplications: Boolean): Int {

            val includedRoutes = mutableListOf<Network>()
            val excludedRoutes = mutableListOf<Network>()
            val routeSummary = mutableListOf<String>()

            var redirectGateway = 0
            var redirectGatewayMode = RedirectGatewayMode.NONE

            // The local value shadows the constructor property name but reads the singleton's
            // current configuration text.
            val connectionString = openVpnConnection.connectionString
            val scanner = Scanner(connectionString)

            // Detect redirect-gateway and its address families in the configuration
            while (scanner.hasNext()) {
                // Walks the configuration line by line and stops at the first line containing
                // redirect-gateway; if none is found, redirectGateway stays 0 and the split-tunnel
                // branch is used later.
                if (scanner.findInLine("redirect-gateway") != null) {
                    // Order matters: findInLine only looks in the rest of the current line, and
                    // "ipv6 !ipv4" is tried before plain "ipv6". So "redirect-gateway ipv6 !ipv4"
                    // gives IPV6, "redirect-gateway ipv6" gives BOTH, and a bare
                    // "redirect-gateway" gives IPV4.
                    redirectGatewayMode = when {
                        (scanner.findInLine("ipv6 !ipv4") != null) -> RedirectGatewayMode.IPV6
                        (scanner.findInLine("ipv6") != null) -> RedirectGatewayMode.BOTH
                        else -> RedirectGatewayMode.IPV4
                    }

                    redirectGateway = 1
                    break
                }
                // Skips the rest of a line that had no match, so each line is tested only once.
                scanner.nextLine()
            }
            scanner.close()

            val builder = openVpnConnection.vpnService.Builder()

            // The WLAN subnets only take effect in the redirect-gateway branch; the split-tunnel
            // branch never reads excludedRoutes.
            if (openVpnConnection.excludeWlanFromVpn) {
                excludedRoutes.addAll(getRoutesForConnectedWLAN())
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // is metered == !is unmetered
                builder.setMetered(false)
            }

            // Set the Maximum Transfer Unit (MTU) size for the VpnService instance.
            try {
                // The MTU arrives as a Short and is widened to Int; if the builder rejects the
                // value, the tunnel is not built.
                builder.setMtu(mtu.toInt())
            } catch (e: IllegalArgumentException) {
                openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open.setMtu() IllegalArgumentException: ${e.message}")
                return -1
            }

            routeSummary += "MTU:"
            routeSummary += "  ${mtu}"

            routeSummary += "Interface Addresses: "
            // networks and networkPrefixes are parallel arrays: entry i is added as address
            // networks[i] with prefix length networkPrefixes[i].
            for (i in networks.indices) {
                try {
                    builder.addAddress(networks[i].toString(), networkPrefixes[i])
                    routeSummary += "  ${networks[i]}/${networkPrefixes[i]}"
                } catch (e: IllegalArgumentException) {
                    openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open.addAddress() IllegalArgumentException: ${e.message}")
                    return -1
                }
            }

            // originNetworks, originNetworkPrefixes and gateways are parallel arrays, one entry
            // per pushed route.
            for (i in originNetworks.indices) {
                // A route whose gateway is the literal net_gateway goes outside the tunnel. Every
                // other route, whether its gateway is vpn_gateway, one of the remote gateway
                // addresses or anything else, goes into the tunnel.
                if (gateways[i].toString() == "net_gateway") {
                    val network = Network(originNetworks[i].toString(), originNetworkPrefixes[i])
                    excludedRoutes += network
                } else if (gateways[i].toString() == "vpn_gateway"
                        || gateways[i].toString() == remoteIpv4Gateway
                        || gateways[i].toString() == remoteIpv6Gateway) {
                    // Default networks are skipped here, so a default route enters includedRoutes
                    // only through redirect-gateway or the allowed-applications branch.
                    if (originNetworks[i].toString() != "::" && originNetworks[i].toString() != "0.0.0.0") {
                        val network = Network(originNetworks[i].toString(), originNetworkPrefixes[i])
                        includedRoutes += network
                    }
                } else {
                    // If a regular route is given, add it to the includedRoutes value
                    if (originNetworks[i].toString() != "::" && originNetworks[i].toString() != "0.0.0.0") {
                        val network = Network(originNetworks[i].toString(), originNetworkPrefixes[i])
                        includedRoutes += network
                    }
                }
            }

            // Resolved gateway hosts are excluded with redirect-gateway and included otherwise
            if (redirectGateway != 0) {
                // With redirect-gateway, each resolvable net-gateway host becomes an excluded host
                // route; without it, each resolvable VPN-gateway host becomes an included host
                // route. Names that fail to resolve are skipped.
                if (openVpnConnection.fullyQualifiedDomainNameNetGateways != null) {
                    for (fullyQualifiedDomainNameNetGateway in openVpnConnection.fullyQualifiedDomainNameNetGateways!!) {
                        val i = resolveInetAddress(fullyQualifiedDomainNameNetGateway)
                        if (i != null) {
                            val prefixLength = if (NetworkAddressManagement.isIPv4Protocol(i.hostAddress!!)) 32 else 128
                            val network = Network(i.hostAddress!!, prefixLength)
                            excludedRoutes += network
                        }
                    }
                }
            } else {
                if (openVpnConnection.fullyQualifiedDomainNameVpnGateways != null) {
                    for (fullyQualifiedDomainNameVpnGateway in openVpnConnection.fullyQualifiedDomainNameVpnGateways!!) {
                        val i = resolveInetAddress(fullyQualifiedDomainNameVpnGateway)
                        if (i != null) {
                            val prefixLength = if (NetworkAddressManagement.isIPv4Protocol(i.hostAddress!!)) 32 else 128
                            val network = Network(i.hostAddress!!, prefixLength)
                            includedRoutes += network
                        }
                    }
                }
            }

            // In redirect-gateway mode the default route of each chosen family is added, and the
            // final routes come from RoutingAlgorithm, applied to included and excluded routes one
            // address family at a time.
            if (redirectGateway != 0) {
                routeSummary += "Redirect-Gateway activated:"
                when (redirectGatewayMode) {
                    RedirectGatewayMode.IPV4 -> {
                        routeSummary += "  only for IPv4"
                        // With IPv4-only redirection, IPv6 exclusions are dropped before the
                        // calculation, and only the IPv4 default is added.
                        excludedRoutes.removeIf { !it.isIPv4 }
                        includedRoutes += Network("0.0.0.0", 0)
                    }
                    RedirectGatewayMode.IPV6 -> {
                        routeSummary += "  only for IPv6"
                        excludedRoutes.removeIf { it.isIPv4 }
                        includedRoutes += Network("::", 0)
                    }
                    RedirectGatewayMode.BOTH -> {
                        routeSummary += "  for IPv4 and IPv6"
                        includedRoutes += Network("0.0.0.0", 0)
                        includedRoutes += Network("::", 0)
                    }
                    RedirectGatewayMode.NONE -> {}
                }

                routeSummary += "Excluded Routes:"
                for (excludedNetwork in excludedRoutes) {
                    routeSummary += "  ${excludedNetwork.address}/${excludedNetwork.prefixLength}"
                }

                // The two families are computed separately, so an IPv4 exclusion never meets an
                // IPv6 inclusion.
                val vpnRoutesIpv4 = RoutingAlgorithm.getVpnRoutes(
                        includedRoutes.filter { it.isIPv4 },
                        excludedRoutes.filter { it.isIPv4 }
                )

                val vpnRoutesIpv6 = RoutingAlgorithm.getVpnRoutes(
                        includedRoutes.filterNot { it.isIPv4 },
                        excludedRoutes.filterNot { it.isIPv4 }
                )

                // IPv4 results come before IPv6 results, and each is handed to the builder in that
                // order.
                val vpnRoutes = mutableListOf<Network>()
                vpnRoutes.addAll(vpnRoutesIpv4)
                vpnRoutes.addAll(vpnRoutesIpv6)

                val includedRoutesLogs = mutableListOf<String>()

                includedRoutesLogs += "Calculated Included Routes:"
                for (route in vpnRoutes) {
                    try {
                        builder.addRoute(route.address, route.prefixLength)
                        includedRoutesLogs += "  ${route.address}/${route.prefixLength}"
                    } catch (e: IllegalArgumentException) {
                        openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open.addRoute() IllegalArgumentException: ${e.message}")
                    }
                }

                // The computed routes are kept out of routeSummary and logged only when the
                // setting asks for it.
                if (openVpnConnection.shallLogCalculatedIncludedRoutes) {
                    openVpnConnection.loggingService.addLog(ClientLogType.INFORMATION, includedRoutesLogs.joinToString(separator = "\n"))
                }

                // Disallowed applications are set only in redirect-gateway mode, and only on the
                // first attempt; the retry after a SecurityException passes false and leaves them
                // out.
                if (setDisallowedApplications) {
                    routeSummary += "Excluded applications:"
                    if (openVpnConnection.disallowedApplications != null) {
                        for (disallowedPackage in openVpnConnection.disallowedApplications!!) {
                            try {
                                builder.addDisallowedApplication(disallowedPackage)
                                routeSummary += "  ${disallowedPackage}"
                            } catch (e: PackageManager.NameNotFoundException) {
                                openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open.addDisallowedApplication() PackageManager.NameNotFoundException: ${e.message}")
                            }
                        }
                    }

                }
            } else {
                routeSummary += "Included applications:"
                val allowedApplications = openVpnConnection.allowedApplications
                // An absent list, an empty list or a list whose first entry is empty all count as
                // no allow list. In that case no application filter and no default routes are
                // added, and the tunnel carries only the routes in includedRoutes.
                if (allowedApplications != null && allowedApplications.isNotEmpty() && allowedApplications.first() != "") {
                    val finalList = mutableListOf<String>()
                    finalList.addAll(allowedApplications)
                    // The agent's own package is always appended to a non-empty allow list.
                    finalList.add("de.zalterel.ms.agent")

                    for (allowedPackage in finalList) {
                        try {
                            builder.addAllowedApplication(allowedPackage)
                            routeSummary += "  ${allowedPackage}"
                        } catch (e: PackageManager.NameNotFoundException) {
                            openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open.addAllowedApplication() PackageManager.NameNotFoundException: ${e.message}")
                        } catch (e: UnsupportedOperationException) {
                            openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open.addAllowedApplication() UnsupportedOperationException: ${e.message}")
                        }
                    }
                    // With an allow list, both default routes are added, so all traffic of the
                    // listed applications uses the tunnel.
                    includedRoutes += Network("0.0.0.0", 0)
                    includedRoutes += Network("::", 0)
                    // Lets applications bypass the VPN; this is set only when an allow list is
                    // applied.
                    builder.allowBypass()
                }

                // add routes even when redirectGateway is not active
                routeSummary += "Included Routes:"
                // In split-tunnel mode the collected routes are added as they are, with no
                // exclusions subtracted.
                for (route in includedRoutes) {
                    try {
                        builder.addRoute(route.address, route.prefixLength)
                        routeSummary += "  ${route.address}/${route.prefixLength}"
                    } catch (e: IllegalArgumentException) {
                        openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open.addRoute() IllegalArgumentException: ${e.message}")
                    }
                }
            }

            routeSummary += "Added DNS-Server:"
            try {
                // One rejected DNS server ends the loop and fails the build; servers already added
                // are discarded with the builder.
                for (i in dnsServer) {
                    builder.addDnsServer(i.toString())
                    routeSummary += "  ${i}"
                }
            } catch (e: IllegalArgumentException) {
                openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open.addDnsServer() failed, no loopback or local addresses allowed")
                return -1
            }

            routeSummary += "Search Domains:"
            // The search domain is passed to the builder as a single string; null or empty adds
            // nothing.
            if (searchDomain != null && searchDomain.isNotEmpty()) {
                builder.addSearchDomain(searchDomain)
                routeSummary += "  $searchDomain"
            }

            try {
                // The result is stored in the companion field, so tun_close can close this
                // interface later.
                parcelFileDescriptor = builder.establish()
                if (parcelFileDescriptor != null) {
                    val fd = parcelFileDescriptor!!.fd
                    openVpnConnection.loggingService.addLog(ClientLogType.INFORMATION, routeSummary.joinToString(separator = "\n"))
                    return fd
                } else {
                    openVpnConnection.loggingService.addLog(ClientLogType.ERROR, "tun_open error: No VPN interface provided by operating system")
                    return -1
                }
            } catch (e: SecurityException) {
                // Retries once with setDisallowedApplications false; that call cannot recurse
                // again, because the flag is false.
                if (setDisallowedApplications) {
                    openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open SecurityException: ${e.message} Trying again, discarding disallowed applications")
                    return this.tunOpenInner(mtu, networks, networkPrefixes, originNetworks, originNetworkPrefixes, gateways, dnsServer, winsServer,
                            searchDomain, remoteIpv4Gateway, remoteIpv6Gateway, false)
                }
                openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "tun_open SecurityException: ${e.message}")
                return -1
            }
        }

        /*
         *
         * Resolve the FQDN to an IP address to use it for adding as excluded route.
         *
         */
        private fun resolveInetAddress(fullyQualifiedDomainNameNetGateway: String): InetAddress? {
            var i: InetAddress? = null
            try {
                // getByName resolves the name and returns one address for it; a lookup failure is
                // logged and null is returned, and callers then skip the host.
                i = InetAddress.getByName(fullyQualifiedDomainNameNetGateway)
            } catch (e: UnknownHostException) {
                openVpnConnection.loggingService.addLog(ClientLogType.EXCEPTION, "resolveInetAddress.getByName UnknownHostException: ${e.message}")
            }
            return i
        }

        /**
         * Returns a list of routes from the connected interface.
         */
        @Throws(SocketException::class, UnknownHostException::class)
        private fun getRoutesForConnectedWLAN(): List<Network> {

            // Collects the subnets of the interface whose display name is wlan0, rebuilt as
            // network addresses with their prefix lengths; with no such interface the list is
            // empty.
            var prefixLength: Short
            var address: String
            var addressBytes: ByteArray
            val result = mutableListOf<Network>()

            val enumeration = NetworkInterface.getNetworkInterfaces()

            var networkInterface: NetworkInterface? = null
            var interfaceAddressList: List<InterfaceAddress>? = null

            // Stops at the first interface named wlan0.
            while (enumeration.hasMoreElements()) {
                val candidate = enumeration.nextElement()

                if (candidate.displayName == "wlan0") {
                    networkInterface = candidate
                    break
                }
            }

            if (networkInterface != null) {
                interfaceAddressList = networkInterface.interfaceAddresses
            }

            // orEmpty() makes the loop a no-op when no wlan0 interface was found.
            for (interfaceAddress in interfaceAddressList.orEmpty()) {
                prefixLength = interfaceAddress.networkPrefixLength
                address = interfaceAddress.address.hostAddress!!
                addressBytes = interfaceAddress.address.address

                // The family is chosen by the raw address length: 4 bytes for IPv4 and 16 for
                // IPv6; any other length is ignored.
                if (addressBytes.size == 4) {
                    // IPv4
                    val subnetInfo = SubnetUtils("$address/$prefixLength").info
                    val subnetAddress = subnetInfo.networkAddress

                    result.add(Network(subnetAddress, prefixLength.toInt()))

                } else if (addressBytes.size == 16) {
                    // IPv6

                    val fullBytes: Int = prefixLength / 4

                    // Splits the prefix into whole hex digits and leftover bits: /64 gives 16
                    // digits and 0 bits, and /62 gives 15 digits and 2 bits.
                    val finalBit = prefixLength % 4

                    // The count of hex digits the mask touches, including a partial one: /62 gives
                    // 16 digits, the last one masked.
                    var bytesAffected = fullBytes

                    if (finalBit > 0) {
                        bytesAffected += 1
                    }

                    // Rebuilds the address from the raw bytes to get its text form, which is then
                    // expanded to 32 hex digits.
                    val inetAddress = Inet6Address.getByAddress(addressBytes)
                    address = inetAddress.hostAddress!!

                    // Splits the text form into colon-separated blocks; fewer than 8 blocks means
                    // some were compressed.
                    val addressParts: MutableList<String> = address.split(":").toMutableList()

                    // Computed before padding, from the block count of the text form.
                    val missingParts = 8 - addressParts.size

                    // pad each block to 4 hex digits
                    for ((i, addressPart) in addressParts.withIndex()) {
                        // Left-pads each block with zeros to four hex digits, for example "db8"
                        // becomes "0db8".
                        var padstr = ""

                        for (j in 0 until 4 - addressPart.length) {
                            padstr += "0"
                        }

                        addressParts[i] = padstr + addressPart
                    }

                    // add missing blocks, if any
                    if (missingParts > 0) {
                        // Any missing blocks are appended as 0000 at the end of the list.
                        for (i in 0 until missingParts) {
                            addressParts.add("0000")
                        }
                    }

                    // Joins the padded blocks into one string of hex digits with no separators.
                    var cleanedAddress = ""
                    for (addressPart in addressParts) {
                        cleanedAddress += addressPart
                    }

                    val addressCharArray = cleanedAddress.toCharArray()
                    // 32 hex digits make up a 128-bit address; codeArray holds the masked digits.
                    val totalBytes = 32
                    val codeArray = CharArray(totalBytes)

                    // keep the hex digits covered by the prefix, zero the rest
                    for (i in 0 until totalBytes) {
                        // Keeps the first bytesAffected digits and writes '0' for the rest; the
                        // counter drops by one per digit kept.
                        if (bytesAffected > 0) {
                            // The last covered digit is masked when the prefix ends mid-digit: for
                            // /62, digit 15 is ANDed with (0xF shl 2) and 0xF = 0xC, keeping its
                            // top two bits.
                            if (finalBit > 0 && bytesAffected == 1) {
                                // Converts the hex character to its value, masks it and converts
                                // it back to a lowercase hex character.
                                codeArray[i] = Character.forDigit(
                                        Character.digit(addressCharArray[i], 16) and ((0xF shl (4 - finalBit)) and 0xF), 16)
                            } else if (i < addressCharArray.size) {
                                codeArray[i] = addressCharArray[i]
                            } else {
                                codeArray[i] = '0'
                            }

                            bytesAffected -= 1
                        } else {
                            codeArray[i] = '0'
                        }
                    }

                    // 8 blocks of 4 digits plus 7 separators give 39 characters.
                    val stringSize = 39
                    val addressBytesSplitted = CharArray(stringSize)

                    // split into blocks of 4 hex digits, add ':' as separator;
                    // j counts the inserted ':' characters
                    var j = 0
                    var i = 0
                    while (i < stringSize) {
                        // Every fifth position (4, 9, 14, …) gets a colon. Other positions take
                        // codeArray[i - j], where j is the number of colons so far: position 5
                        // reads codeArray[4].
                        if ((i + 1) % 5 == 0) {
                            addressBytesSplitted[i] = ':'
                            j += 1
                        } else {
                            addressBytesSplitted[i] = codeArray[i - j]
                        }

                        i += 1
                    }

                    // cast array to string
                    val addressString = String(addressBytesSplitted)
                    // Stores the masked, full-length address text with the interface's prefix
                    // length.
                    result.add(Network(addressString, prefixLength.toInt()))
                }
            }

            // IPv4 and IPv6 subnets appear in the order the interface lists its addresses.
            return result
        }
    }

    /**
     * Runs after the property initializers, so the companion sees a fully initialized logger on
     * the new instance.
     */
    init {
        openVpnConnection = this
    }

    /**
     * Runs one connection lifecycle on the calling thread. It logs the start and the sanitized
     * configuration, reports Connecting and blocks in Connect. It then stops statistics and
     * reports Disconnected, whether or not tun_close ran first.
     */
    override fun run() {
        loggingService.syncOpenConnection()
        loggingService.syncAddLog(ClientLogType.INFORMATION, "----------------- Start Tunnel ----------------------")
        loggingService.addLog(ClientLogType.INFORMATION, this.connectionStringWithoutConfidential)

        // Logs the current network type for diagnosis only; the value does not affect the
        // connection.
        val connectionType: ConnectionType = this.connectionStateService.connectionType()

        when (connectionType) {
            ConnectionType.WWAN -> loggingService.addLog(ClientLogType.INFORMATION, "WWAN connection detected")
            ConnectionType.WLAN -> loggingService.addLog(ClientLogType.INFORMATION, "WLAN connection detected")
            ConnectionType.Nothing -> loggingService.addLog(ClientLogType.INFORMATION, "No connection detected")
        }

        // Reported before Connect blocks; tun_open later moves the state to Connected or
        // Disconnected.
        this.vpnManagementService.updateState(VpnState.Connecting)
        this.Connect(connectionString)   // Will block the thread...
        // Reached only after Connect returns, so this is the single place where the statistics
        // subscription from tun_open is cancelled.
        this.stopTransferDataTimer()
        this.vpnManagementService.updateState(VpnState.Disconnected)
        vpnService.fsm.isConnectionInProgress = false
        vpnService.fsm.isVpnRunning = false
        // Reads the service through the singleton, which is this instance unless a newer
        // connection was constructed meanwhile.
        openVpnConnection.vpnService.updateConnection()
    }

    /**
     * The external functions are implemented in the library loaded by the companion. The byte
     * counters feed the statistics producer, and Connect takes the full configuration text and
     * returns when the session ends.
     */
    external fun GetTxBytes(): Long

    external fun GetRxBytes(): Long

    external fun Connect(config: String)

    external fun Disconnect()

    external fun Logout()
}
