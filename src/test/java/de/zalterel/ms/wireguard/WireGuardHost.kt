package de.zalterel.ms.wireguard

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import org.robolectric.RuntimeEnvironment
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.utils.WireGuardConfigExtension.toVpnProfileConfig
import de.zalterel.ms.agent.start.VpnSystem
import de.zalterel.ms.wireguard.config.WireGuardConfig
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Plays the system around a [WireGuardVpnService] (use with ShadowVpnServiceBuilder): the user has granted VPN
 * consent, the default network is as [network] last set it, and the service gets each intent the app starts it with
 * ([VpnSystem]).
 * As a rule, it ends the service after the test, so no tunnel outlives it.
 */
class WireGuardHost : ExternalResource() {
    val app: Application = RuntimeEnvironment.getApplication()
    private val system = VpnSystem()
    val service: WireGuardVpnService get() = system.service(WireGuardVpnService::class.java, create = true)!!

    init {
        network(internet = true)
        service.legalService.setPrivacyAccepted()
        service.legalService.setEulaAccepted()
    }

    override fun after() {
        service.onDestroy()
    }

    /** A profile as an imported wg-quick file gives it. */
    fun profile(title: String): VpnProfileConfig = WireGuardConfig.parse(WG_QUICK).toVpnProfileConfig(title, title)

    /** Sets the default network, Wi-Fi with or without internet; the VPN on it stays as the tunnel left it. */
    fun network(internet: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val vpn = cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, NetworkCapabilities().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            if (internet) addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (vpn) addTransportType(NetworkCapabilities.TRANSPORT_VPN).also { ownerUid = Process.myUid() }
        })
        await { true }
    }

    /** Runs the main looper and hands the service its started intents until [condition] holds (10 s at most). */
    fun await(condition: () -> Boolean) = system.await(10, condition)

    companion object {
        const val WG_QUICK = """
[Interface]
Address = 10.8.0.2/24, fd00::2/64
DNS = 10.8.0.1
MTU = 1380
PrivateKey = cHJpdmF0ZWtleXByaXZhdGVrZXlwcml2YXRla2V5MDA=

[Peer]
PublicKey = 5GfSCMyvB8fT9csM1UW7f8NBvF0ocj/Hkwt8r2rDY+g=
AllowedIPs = 10.8.0.0/16, 192.168.0.0/16
ExcludedIPs = 192.168.0.0/17
Endpoint = 127.0.0.1:51820
"""
    }
}
