/*
 * Reports internet, VPN and transport state of the device's active network to the
 * ConnectionStateService base, and pushes updates to it whenever the default network changes.
 * Construction registers the callback, which stays registered for the singleton's lifetime. Each
 * capability change or loss calls triggerUpdate, and the query methods then read fresh
 * capabilities from ConnectivityManager on every call. A missing active network or missing
 * capabilities yields false or Nothing.
 */
package de.zalterel.ms.agent.service

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.utils.log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidConnectionStateService
    @Inject
    constructor(
        private val connectivityManager: ConnectivityManager,
    ) : ConnectionStateService() {
        init {
            log("&&& AndroidConnectionStateService.registerDefaultNetworkCallback - onCapabilitiesChanged")
            // The default network callback fires only for the system default network, so changes
            // on secondary networks do not trigger updates.
            connectivityManager.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities,
                    ) {
                        log(
                            "&&& AndroidConnectionStateService.onCapabilitiesChanged - network $network, networkCapabilities $networkCapabilities",
                        )
                        triggerUpdate()
                    }

                    override fun onLost(network: Network) {
                        log("&&& AndroidConnectionStateService.onLost - network $network")
                        triggerUpdate()
                        super.onLost(network)
                    }
                },
            )
        }

        override fun isInternetConnected(): Boolean {
            val networkCapabilities =
                connectivityManager
                    .getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false

            // Internet capability plus a Wi-Fi, cellular or Ethernet transport counts as
            // connected; a VPN-only active network never passes this branch.
            return if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR,
                        ) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
            ) {
                true
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } else {
                false
            }
        }

        fun connectionType(): ConnectionType {
            val networkCapabilities =
                connectivityManager
                    .getNetworkCapabilities(connectivityManager.activeNetwork) ?: return ConnectionType.Nothing

            // Wi-Fi is checked before cellular, so a network with both reports WLAN; Ethernet or
            // VPN alone reports Nothing.
            return if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                ConnectionType.WLAN
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                ConnectionType.WWAN
            } else {
                ConnectionType.Nothing
            }
        }

        override fun isVpnConnected(): Boolean {
            val networkCapabilities =
                connectivityManager
                    .getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false

            // From Android 11 a VPN counts only when ownerUid shows this app owns it; older
            // versions accept any VPN transport.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                    isThisAppOwningTheVPN(networkCapabilities)
            } else {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        }

        @RequiresApi(Build.VERSION_CODES.R)
        private fun isThisAppOwningTheVPN(capabilites: NetworkCapabilities): Boolean {
            // getOwnerUid returns -1 if this app does not own the VPN, otherwise a valid uid.
            return capabilites.ownerUid != -1
        }
    }
